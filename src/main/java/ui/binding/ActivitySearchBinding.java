/*
 * Turns the activity_search layout into typed, non-null view references. inflate builds the view
 * tree and always calls bind, which checks four ids one after another, wraps the header and ad
 * includes in their own bindings, and builds the instance only when all are found. The first id
 * that is not found is named in a NullPointerException, and no partial binding is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_search: the header, the search box searchInput, the container
 * fragmentContainer of the results fragment and the bottom ad slot native_small_ad_layout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final EditText searchInput;

  /**
   * Private: only bind calls it, and only after every lookup returned non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HeaderBinding header,
      @NonNull NativeSmallAdBinding nativeSmallAdLayout, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved into LayoutParams at this
    // step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the view that is
    // missing.
    missingId: {
      // fragmentContainer is checked first because lookups follow alphabetical field order. It
      // must be a FrameLayout, and a view of another class under this id throws
      // ClassCastException.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      // searchInput is checked last, so its absence is reported only when every earlier view was
      // found.
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, fragmentContainer, binding_header,
          binding_nativeSmallAdLayout, searchInput);
    }
    // The message carries the full resource name, such as one ending in :id/searchInput, because
    // getResourceName returns the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
