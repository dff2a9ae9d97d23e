/*
 * Holds typed references to the five child views of the header layout under its RelativeLayout
 * root. inflate inflates the layout without attaching it, adds it to the parent only when
 * attachToParent is true, and hands the root to bind. bind looks each child up by id in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that id's
 * resource name. PrivacyPolicyBinding.bind calls bind on its included header view, so a change to
 * this lookup also changes how that screen's binding fails.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for header, the title bar that screens include under the id header: a back image, a
 * title and the Qureka toolbar promo (toolbar_qureka_ad with its gifImageView and adTitle).
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTitle,
      @NonNull ImageView backImg, @NonNull ImageView gifImageView, @NonNull TextView lblTitle,
      @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.backImg = backImg;
    this.gifImageView = gifImageView;
    this.lblTitle = lblTitle;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each break skips the return and falls through to the throw with id still set to the view
    // just looked up. For example, if backImg is absent, id is R.id.backImg and the message names
    // that id. Later ids are never checked.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new HeaderBinding((RelativeLayout) rootView, adTitle, backImg, gifImageView,
          lblTitle, toolbarQurekaAd);
    }
    // getResourceName returns the full "package:type/entry" form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
