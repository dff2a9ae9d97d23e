/*
 * Turns the activity_video_hidden layout into typed, non-null view references. Both inflate
 * overloads finish in bind, which checks eight ids in a fixed order, wraps the header and ad
 * includes in their own bindings, and builds the instance only when all are present. The first
 * missing id is reported by name in a NullPointerException. No instance exists with any view left
 * null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_video_hidden, the vault: the header, the hidden videos in recyclerView
 * (its grid manager is given in the layout), the empty text tvEmpty, the selection bar with
 * tvUnhide and tvDelete, the hide button tvHide and the bottom ad slot native_small_ad_layout.
 */
public final class ActivityVideoHiddenBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectionBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvUnhide;

  /**
   * Private: bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityVideoHiddenBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull NativeSmallAdBinding nativeSmallAdLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectionBar, @NonNull TextView tvDelete, @NonNull TextView tvEmpty,
      @NonNull TextView tvHide, @NonNull TextView tvUnhide) {
    this.rootView = rootView;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.recyclerView = recyclerView;
    this.selectionBar = selectionBar;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvHide = tvHide;
    this.tvUnhide = tvUnhide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied as LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_hidden, parent, false);
    // Adding by hand keeps the inflate call returning the layout root rather than the parent,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHiddenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was missing.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include's own views are resolved by HeaderBinding.bind, not here.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectionBar;
      // selectionBar must be a LinearLayout. The assignment fixes that type, so another view class
      // under this id throws ClassCastException.
      LinearLayout selectionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectionBar == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so tvDelete is checked before tvEmpty, tvHide and
      // tvUnhide, and a miss here hides any later ones.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tvUnhide;
      TextView tvUnhide = ViewBindings.findChildViewById(rootView, id);
      if (tvUnhide == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivityVideoHiddenBinding((LinearLayout) rootView, binding_header,
          binding_nativeSmallAdLayout, recyclerView, selectionBar, tvDelete, tvEmpty, tvHide,
          tvUnhide);
    }
    // For a missing tvHide, the message ends in :id/tvHide, since getResourceName returns the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
