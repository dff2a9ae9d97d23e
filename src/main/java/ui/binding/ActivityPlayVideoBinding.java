/*
 * Turns the activity_play_video layout into typed, non-null references to the player screen's
 * views. Both inflate overloads finish in bind, which checks twelve ids one at a time and
 * constructs the instance only after all are found. header is the only view that is wrapped in a
 * nested binding. The rest are stored as the widgets themselves. A missing id ends the search at
 * once and is reported by name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_play_video, the full-screen player: the header, the service's player in
 * playerView, the queue list laid over it, the seek row (tvPosition, seekBar, tvDuration) and the
 * control row (tvShuffle, ivPrevious, ivPlayPause, ivNext, tvRepeat, tvQueue).
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot with the narrower LinearLayout type in place of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Typed as the player library's PlayerView, so bind fails with ClassCastException if the layout
   * puts another view class under this id.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView queueList;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQueue;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvShuffle;

  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause, @NonNull ImageView ivPrevious,
      @NonNull PlayerView playerView, @NonNull RecyclerView queueList, @NonNull SeekBar seekBar,
      @NonNull TextView tvDuration, @NonNull TextView tvPosition, @NonNull TextView tvQueue,
      @NonNull TextView tvRepeat, @NonNull TextView tvShuffle) {
    this.rootView = rootView;
    this.header = header;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.playerView = playerView;
    this.queueList = queueList;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.tvQueue = tvQueue;
    this.tvRepeat = tvRepeat;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    // Passing false to inflate above makes it return the layout root rather than the parent, and
    // bind needs that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the error path below with id set to the view that was missing. The
    // block ends in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the include's root is located here. Its inner views are left to HeaderBinding.bind.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // Lookups run in the fields' alphabetical order, so that is the order in which misses are
      // detected. If seekBar and tvQueue were both missing, seekBar is the one reported.
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.queueList;
      RecyclerView queueList = ViewBindings.findChildViewById(rootView, id);
      if (queueList == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      TextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvShuffle;
      TextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, binding_header, ivNext,
          ivPlayPause, ivPrevious, playerView, queueList, seekBar, tvDuration, tvPosition, tvQueue,
          tvRepeat, tvShuffle);
    }
    // The label's name is reused for this String. Resource names come back as package:id/entry, so
    // a missing tvShuffle yields a message ending in :id/tvShuffle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
