/*
 * Binds the native_bottom_small layout, a LinearLayout root with eight required children, among
 * them a button, an icon, a shimmer container, two TextViews and nested layouts, as public final
 * fields. It is used both on its own through inflate and as a nested binding:
 * ActivityInstaPreviewVideoPlayBinding passes its native_small_ad_layout view to bind here.
 * Because lookups run against the view handed to bind, ids are searched only inside that block. A
 * missing child throws a NullPointerException naming its id, and when called as a nested binding
 * that exception passes straight through the caller's bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallatro.video.player.downtool.R;

public final class NativeBottomSmallBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts to this type; this also holds for the
   * included block that ActivityInstaPreviewVideoPlayBinding passes in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  @NonNull
  public final ImageView imageAdIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout nativeAdLayout;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; it is stored here as a required
   * child like the others.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  private NativeBottomSmallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ImageView imageAdIcon,
      @NonNull RelativeLayout layoutIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout nativeAdLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.imageAdIcon = imageAdIcon;
    this.layoutIcon = layoutIcon;
    this.mainLayout = mainLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBottomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBottomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached only through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_bottom_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBottomSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The eight children are checked in a fixed order, button first and text_title last, and the
    // first one that fails decides the reported id.
    missingId: {
      id = R.id.button_call_to_action;
      AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.image_ad_icon;
      ImageView imageAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdIcon == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // mainLayout and nativeAdLayout are both looked up from the same root, so each is found
      // wherever it sits below that root, not only as a direct child.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast requires the view passed to
      // bind to be a LinearLayout.
      return new NativeBottomSmallBinding((LinearLayout) rootView, buttonCallToAction, imageAdIcon,
          layoutIcon, mainLayout, nativeAdLayout, shimmerViewContainer, textAdTitle, textTitle);
    }
    // Example: when bound from the preview activity's ad block and text_ad_title is absent, id is
    // R.id.text_ad_title, and that name, not the outer block's id, appears in the exception the
    // activity binding lets through.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
