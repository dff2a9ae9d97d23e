/*
 * Holds typed references to the views of the activity_next_start layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps the two included ad layouts in their own
 * binding objects, and hands everything to the private constructor. The fields are final, so the
 * object never queries the tree again, and none of them can be null once construction succeeds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class ActivityNextStartBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; getRoot returns this same instance, so
   * the layout's top element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds a nested binding for the included native_medium_ad_layout view rather than the view
   * itself, so that include's own children are reached through this object.
   */
  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  /**
   * Nested binding built by NativeBottomSmallBinding.bind from the view found under
   * native_small_ad_layout.
   */
  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textViewGetStartApp;

  @NonNull
  public final TextView textViewShareApp;

  private ActivityNextStartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView imageView5, @NonNull NativeMediumBinding nativeMediumAdLayout,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull ScrollView scrollView2,
      @NonNull TextView text1, @NonNull TextView textViewGetStartApp,
      @NonNull TextView textViewShareApp) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constraintLayout6 = constraintLayout6;
    this.imageView5 = imageView5;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.scrollView2 = scrollView2;
    this.text1 = text1;
    this.textViewGetStartApp = textViewGetStartApp;
    this.textViewShareApp = textViewShareApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params
    // here, and the attach step is left to the lines below.
    View root = inflater.inflate(R.layout.activity_next_start, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on a break id names exactly the view that was
    // absent. The order of these steps is therefore the order in which views are checked, and only
    // the first missing one is ever reported.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.native_medium_ad_layout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // Binding the include can throw on its own if the included layout lacks one of its required
      // views, so a failure here surfaces from NativeMediumBinding, before the later ids in this
      // block are checked.
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView_get_start_app;
      TextView textViewGetStartApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetStartApp == null) {
        break missingId;
      }

      id = R.id.textView_share_app;
      TextView textViewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareApp == null) {
        break missingId;
      }

      // Reached only when all ten lookups and both nested binds succeeded; the cast assumes the
      // inflated root is a ConstraintLayout.
      return new ActivityNextStartBinding((ConstraintLayout) rootView, cardView2, cardView3,
          constraintLayout6, imageView5, binding_nativeMediumAdLayout, binding_nativeSmallAdLayout,
          scrollView2, text1, textViewGetStartApp, textViewShareApp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing cardView3 produces a message ending in id/cardView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
