/*
 * Binds fragment_social_apps to typed fields through the same inflate-then-bind path. bind looks
 * up each child by id in a fixed order and stops at the first missing one, throwing
 * NullPointerException with its resource name. The two ad slots are included layouts: each is
 * found as a plain View and handed to NativeSmallAdBinding.bind, so those fields hold nested
 * bindings rather than views. The six rows come from ids with an ll prefix, such as llMyCreation
 * for myCreationLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

import ui.binding.NativeSmallAdBinding;

/**
 * Binding for fragment_social_apps: one clickable row per downloader (Facebook, Instagram,
 * Twitter, WhatsApp, WhatsApp Business, My downloads) and two native ad slots.
 */
public final class FragmentSocialAppsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from the view with id ad_layout_one. The ad views are reached through this binding's
   * own fields.
   */
  @NonNull
  public final NativeSmallAdBinding adLayoutOne;

  @NonNull
  public final NativeSmallAdBinding adLayoutTwo;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout instagramLayout;

  @NonNull
  public final LinearLayout myCreationLayout;

  @NonNull
  public final LinearLayout twitterLayout;

  @NonNull
  public final LinearLayout whatsAppBusinessLayout;

  @NonNull
  public final LinearLayout whatsAppLayout;

  /**
   * Private, and bind is the only caller; it passes the nested ad bindings in place of the slot
   * views.
   */
  private FragmentSocialAppsBinding(@NonNull ScrollView rootView,
      @NonNull NativeSmallAdBinding adLayoutOne, @NonNull NativeSmallAdBinding adLayoutTwo,
      @NonNull LinearLayout facebookLayout, @NonNull LinearLayout instagramLayout,
      @NonNull LinearLayout myCreationLayout, @NonNull LinearLayout twitterLayout,
      @NonNull LinearLayout whatsAppBusinessLayout, @NonNull LinearLayout whatsAppLayout) {
    this.rootView = rootView;
    this.adLayoutOne = adLayoutOne;
    this.adLayoutTwo = adLayoutTwo;
    this.facebookLayout = facebookLayout;
    this.instagramLayout = instagramLayout;
    this.myCreationLayout = myCreationLayout;
    this.twitterLayout = twitterLayout;
    this.whatsAppBusinessLayout = whatsAppBusinessLayout;
    this.whatsAppLayout = whatsAppLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_social_apps, parent, false);
    // Attaching after inflation keeps root as the view handed to bind, whereas inflating with
    // attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialAppsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_layout_one;
      // Looked up as View because the slot's root type comes from the included layout. A missing
      // slot breaks out before any nested bind runs.
      View adLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutOne == null) {
        break missingId;
      }
      // The nested binding is made at once, before the next lookup, so anything it throws for the
      // first slot surfaces before the second slot or the rows are checked.
      NativeSmallAdBinding binding_adLayoutOne = NativeSmallAdBinding.bind(adLayoutOne);

      id = R.id.ad_layout_two;
      View adLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutTwo == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_adLayoutTwo = NativeSmallAdBinding.bind(adLayoutTwo);

      // Row lookups start only after both ad slots are bound. This order decides which missing id
      // is reported when several are absent.
      id = R.id.llFacebook;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.llInsta;
      LinearLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.llMyCreation;
      LinearLayout myCreationLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCreationLayout == null) {
        break missingId;
      }

      id = R.id.llTwitter;
      LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.llWhatsAppBusiness;
      LinearLayout whatsAppBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppBusinessLayout == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new FragmentSocialAppsBinding((ScrollView) rootView, binding_adLayoutOne,
          binding_adLayoutTwo, facebookLayout, instagramLayout, myCreationLayout, twitterLayout,
          whatsAppBusinessLayout, whatsAppLayout);
    }
    // id still holds the failed lookup, so the message names the layout id, for example
    // llMyCreation, and not the field myCreationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
