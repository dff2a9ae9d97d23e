/*
 * Turns the activity_my_creation layout into one object of typed, non-null view references. Both
 * inflate overloads end in bind. bind looks up four views in a fixed order, wraps the two includes
 * in their own bindings and builds the instance only when every lookup succeeds. The first miss
 * becomes a NullPointerException that names that id.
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
 * Binding for activity_my_creation: the header include, the recyclerView grid of statuses, the
 * tvNotFound text and the small native-ad include, under a LinearLayout root.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked for
   * null.
   */
  private ActivityMyCreationBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding header, @NonNull NativeSmallAdBinding nativeSmallAdLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.recyclerView = recyclerView;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes get no LayoutParams until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view.
    // The String missingId below shares the name, which Java allows because labels have their own
    // namespace.
    missingId: {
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

      id = R.id.recyclerView;
      // The result takes its type from the assignment, so a view with this id but another class
      // throws ClassCastException here instead of giving null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivityMyCreationBinding((LinearLayout) rootView, binding_header,
          binding_nativeSmallAdLayout, recyclerView, tvNotFound);
    }
    // getResourceName returns the package:id/name form, so a missing tvNotFound is reported with a
    // name ending in :id/tvNotFound. Only the first miss in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
