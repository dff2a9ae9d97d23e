/*
 * Wraps the activity_insta_preview_video_play layout so callers get its VideoView and its nested
 * ad block as typed fields instead of calling findViewById. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id, turns the
 * ad block into its own NativeBottomSmallBinding, and stores all of them in the private
 * constructor. Any required view that cannot be found ends binding with a NullPointerException
 * that names that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class ActivityInstaPreviewVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityInstaPreviewVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstaPreviewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstaPreviewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params for the
    // root, while attaching is left to the explicit addView below; attachToParent may be true only
    // when parent is non-null.
    View root = inflater.inflate(R.layout.activity_insta_preview_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstaPreviewVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // NativeBottomSmallBinding.bind casts the view it gets to LinearLayout, so the view with id
      // native_small_ad_layout must be one; a child missing inside that block throws from the
      // nested bind, naming the inner id, before videoView is checked.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException rather than the missing-view error.
      return new ActivityInstaPreviewVideoPlayBinding((LinearLayout) rootView, binding_nativeSmallAdLayout,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
