/*
 * Gives typed access to the views of the activity_exit layout. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find. The constructor
 * only stores what bind found, so no field of a built binding is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

import ui.binding.NativeSmallAdBinding;

/**
 * Binding for activity_exit: the Continue and Exit buttons, the ad slot adContainer and the
 * toolbar's Qureka promo toolbarAd (gifImageView, adTitle).
 */
public final class ExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.adContainer, not that view itself.
   */
  @NonNull
  public final NativeSmallAdBinding adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final RelativeLayout toolbarAd;

  private ExitBinding(@NonNull LinearLayout rootView, @NonNull NativeSmallAdBinding adContainer,
      @NonNull TextView adTitle, @NonNull TextView btnContinue, @NonNull TextView btnExit,
      @NonNull ImageView gifImageView, @NonNull RelativeLayout toolbarAd) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.gifImageView = gifImageView;
    this.toolbarAd = toolbarAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and not attaching; with no parent, the root's layout attributes get
   * no params.
   */
  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still goes to the inflater when not attaching, so the root's layout attributes
   * become params of that parent's type.
   */
  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order. If btnExit and toolbarAd are both absent, id stops at btnExit
   * and the message names btnExit.
   */
  @NonNull
  public static ExitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Wrapped at once, so that nested bind runs before adTitle is looked up.
      NativeSmallAdBinding binding_adContainer = NativeSmallAdBinding.bind(adContainer);

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.toolbarAd;
      RelativeLayout toolbarAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAd == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ExitBinding((LinearLayout) rootView, binding_adContainer, adTitle, btnContinue,
          btnExit, gifImageView, toolbarAd);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate needs no throws clause; a half-built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
