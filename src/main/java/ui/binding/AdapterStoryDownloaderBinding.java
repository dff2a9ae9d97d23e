/*
 * Binds the adapter_story_downloader layout: a RelativeLayout root with two ImageViews and a
 * TextView located by the ids ivImage, ivPlay and tvDownload. inflate produces the view tree and
 * bind checks the three views in that order. It returns the binding or throws a
 * NullPointerException that names the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class AdapterStoryDownloaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from ivImage, and play from ivPlay; FragmentCommonBinding uses the same two ids, but
   * each bind searches only under the root it is given.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView downloadText;

  private AdapterStoryDownloaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView play, @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.image = image;
    this.play = play;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.adapter_story_downloader, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryDownloaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Checked last, so when both ivPlay and tvDownload are absent only ivPlay appears in the
      // error.
      id = R.id.tvDownload;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout; otherwise this cast throws a
      // ClassCastException.
      return new AdapterStoryDownloaderBinding((RelativeLayout) rootView, image, play, downloadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
