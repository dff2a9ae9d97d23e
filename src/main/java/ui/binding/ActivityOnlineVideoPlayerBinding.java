/*
 * Inflates activity_online_video_player or accepts an existing tree and exposes its player view as
 * a typed field. Both inflate overloads end in bind, which either returns the binding or throws a
 * NullPointerException naming the absent view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for activity_online_video_player: the ExoPlayer playerView under a ConstraintLayout
 * root.
 */
public final class ActivityOnlineVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with id playerView; it is never null on a constructed binding, because bind
   * throws before construction when the view is absent.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityOnlineVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineVideoPlayerBinding bind(@NonNull View rootView) {
    // Only one view is required, so its id goes straight into the error message.
    PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
    if (playerView != null) {
      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises a
      // ClassCastException rather than the missing-view error.
      return new ActivityOnlineVideoPlayerBinding((ConstraintLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(R.id.playerView);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
