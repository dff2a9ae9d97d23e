/*
 * Binds the adapter_save_video_image_list layout: a CardView root that holds one ImageView found
 * under the id ivVideoImage. inflate builds the tree and bind checks for that view, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class AdapterSaveVideoImageListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from id ivVideoImage; it is non-null whenever a binding exists.
   */
  @NonNull
  public final ImageView videoImage;

  private AdapterSaveVideoImageListBinding(@NonNull CardView rootView,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaveVideoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaveVideoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.adapter_save_video_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaveVideoImageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup the labelled block only routes the missing case to the shared error
    // path after it.
    missingId: {
      id = R.id.ivVideoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root must be a CardView; another type throws a ClassCastException here.
      return new AdapterSaveVideoImageListBinding((CardView) rootView, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
