/*
 * Builds a typed holder for the onboarding layout activity_get_start: inflate creates the view
 * tree from the layout and passes its root to bind, which finds every required child by id and
 * then calls the private constructor. The root is a ConstraintLayout, unlike the LinearLayout
 * roots of the list bindings, so bind casts it to that class. The two ad slots are each turned
 * into a nested NativeSmallAdBinding while bind runs, so a missing view inside either slot fails
 * the whole bind. Once built, the public final fields always point at the views found during bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_get_start, the onboarding page of GetStartActivity and FirstStartActivity:
 * shaped like activity_next_start, with a Rate us button textView_rate_us in place of Share app,
 * and both ad slots (native_medium_ad_layout, native_small_ad_layout) including native_small_ad.
 */
public final class GetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  /**
   * The medium slot is bound with the small-ad binding type, so the layout included here must
   * provide every child that NativeSmallAdBinding.bind requires.
   */
  @NonNull
  public final NativeSmallAdBinding nativeMediumAdLayout;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textViewGetStartApp;

  @NonNull
  public final TextView textViewRateUs;

  /**
   * Private: bind is the only way to build one, after all six children and the root cast have been
   * checked.
   */
  private GetStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull NativeSmallAdBinding nativeMediumAdLayout,
      @NonNull NativeSmallAdBinding nativeSmallAdLayout, @NonNull TextView text1,
      @NonNull TextView textViewGetStartApp, @NonNull TextView textViewRateUs) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.text1 = text1;
    this.textViewGetStartApp = textViewGetStartApp;
    this.textViewRateUs = textViewRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    // The view is added by hand only after inflate with attachToParent false, so root is always
    // this layout's own top view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step first stores its id and then looks it up, so when a look-up fails, id already
      // holds the missing one for the message below.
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
      // The nested bind runs right away, so a fault inside the medium slot is reported before
      // text1 and the later ids are checked.
      NativeSmallAdBinding binding_nativeMediumAdLayout = NativeSmallAdBinding.bind(nativeMediumAdLayout);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      // If several ids are missing, the one reported is the first in this order; with text1 and
      // textView_rate_us both absent, text1 is named.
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

      id = R.id.textView_rate_us;
      TextView textViewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateUs == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new GetStartBinding((ConstraintLayout) rootView, imageView5,
          binding_nativeMediumAdLayout, binding_nativeSmallAdLayout, text1, textViewGetStartApp,
          textViewRateUs);
    }
    // Reached only through break; getResourceName expands the failing int id, e.g.
    // textView_rate_us, into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
