/*
 * Gives typed access to activity_video_list. inflate creates the view tree without attaching it
 * during inflation. bind then resolves header, native_small_ad_layout and recyclerView in that
 * order, wrapping each included layout in its own binding, and returns an instance whose fields
 * never change. The first id not found stops the lookups and is reported by its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_video_list: the header, the videos in recyclerView (a two-column grid, its
 * layout manager given in the layout) and the bottom ad slot native_small_ad_layout.
 */
public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  /**
   * Holds the binding for the view with id native_small_ad_layout, so the field name and the id
   * name differ.
   */
  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull NativeSmallAdBinding nativeSmallAdLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while inflating with attach set to false still lets the root's layout_
   * attributes produce LayoutParams for that parent before the root is added.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found include root goes to HeaderBinding.bind, so the header's inner views are bound
      // there rather than in this class.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      id = R.id.recyclerView;
      // findChildViewById is generic and takes RecyclerView from the variable, so a view with this
      // id of another class fails with ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityVideoListBinding((LinearLayout) rootView, binding_header,
          binding_nativeSmallAdLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
