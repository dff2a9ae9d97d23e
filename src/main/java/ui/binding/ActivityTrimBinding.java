/*
 * Turns the activity_trim layout into typed, non-null view references. inflate always ends in
 * bind, which checks nine ids in a fixed order, wraps the header and ad includes in their own
 * bindings, and builds the instance only when every lookup succeeds. The first id not found stops
 * the search and is named in a NullPointerException. No partly filled binding is ever returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_trim: the header, the video's name and length, the start and end bars
 * with their time labels, the Cut button and the bottom ad slot native_small_ad_layout.
 */
public final class ActivityTrimBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCut;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final SeekBar sbEnd;

  @NonNull
  public final SeekBar sbStart;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVideoName;

  private ActivityTrimBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCut,
      @NonNull HeaderBinding header, @NonNull NativeSmallAdBinding nativeSmallAdLayout,
      @NonNull SeekBar sbEnd, @NonNull SeekBar sbStart, @NonNull TextView tvDuration,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.btnCut = btnCut;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.sbEnd = sbEnd;
    this.sbStart = sbStart;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_trim, parent, false);
    // Adding happens before bind, so the parent receives the view before its children are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, and id then holds the view that was
    // missing.
    missingId: {
      id = R.id.btnCut;
      TextView btnCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the include's root is found here. Its inner views are looked up by
      // HeaderBinding.bind.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      // sbEnd is checked before sbStart because lookups follow alphabetical field order. If both
      // were missing, the message would name sbEnd.
      id = R.id.sbEnd;
      // The SeekBar type comes from the assignment, so another view class under this id throws
      // ClassCastException.
      SeekBar sbEnd = ViewBindings.findChildViewById(rootView, id);
      if (sbEnd == null) {
        break missingId;
      }

      id = R.id.sbStart;
      SeekBar sbStart = ViewBindings.findChildViewById(rootView, id);
      if (sbStart == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivityTrimBinding((LinearLayout) rootView, btnCut, binding_header,
          binding_nativeSmallAdLayout, sbEnd, sbStart, tvDuration, tvEndTime, tvStartTime,
          tvVideoName);
    }
    // getResourceName returns the package:id/entry form, so a missing tvVideoName produces a
    // message ending in :id/tvVideoName, and that happens only once all eight earlier lookups have
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
