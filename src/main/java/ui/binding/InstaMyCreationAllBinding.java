/*
 * Binds the activity_insta_my_creation_all_module layout, whose root is a ConstraintLayout, into
 * thirteen public final fields. Ten of them are plain views found by id: TextViews, ImageViews,
 * CardViews and RelativeLayouts. The other three, header, nativeAd and nativeSmall, wrap included
 * blocks in their own bindings (HeaderBinding, NativeBigBinding and NativeSmallAdBinding), so
 * their inner views are reached through those objects. inflate builds the tree and calls bind,
 * which checks all thirteen children in a fixed order and throws a NullPointerException naming the
 * first one that is missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class InstaMyCreationAllBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ConstraintLayout, and bind casts
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitle2;

  @NonNull
  public final CardView cardViewPlayGame;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView2;

  /**
   * Holds the binding built from the included view with id header, not that view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView llInstaStory;

  @NonNull
  public final TextView name;

  /**
   * nativeAd and nativeSmall wrap two separate included blocks, one through NativeBigBinding and
   * one through NativeSmallAdBinding.
   */
  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final NativeSmallAdBinding nativeSmall;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  @NonNull
  public final RelativeLayout toolbarQurekaAd2;

  private InstaMyCreationAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adTitle, @NonNull TextView adTitle2, @NonNull CardView cardViewPlayGame,
      @NonNull ImageView gifImageView, @NonNull ImageView gifImageView2,
      @NonNull HeaderBinding header, @NonNull ImageView imageView, @NonNull CardView llInstaStory,
      @NonNull TextView name, @NonNull NativeBigBinding nativeAd,
      @NonNull NativeSmallAdBinding nativeSmall, @NonNull RelativeLayout toolbarQurekaAd,
      @NonNull RelativeLayout toolbarQurekaAd2) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adTitle2 = adTitle2;
    this.cardViewPlayGame = cardViewPlayGame;
    this.gifImageView = gifImageView;
    this.gifImageView2 = gifImageView2;
    this.header = header;
    this.imageView = imageView;
    this.llInstaStory = llInstaStory;
    this.name = name;
    this.nativeAd = nativeAd;
    this.nativeSmall = nativeSmall;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.toolbarQurekaAd2 = toolbarQurekaAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaMyCreationAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaMyCreationAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insta_my_creation_all_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaMyCreationAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The lookups run in the order the fields are declared, so with several children absent the
    // message names the earliest of them in that order.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adTitle2;
      TextView adTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (adTitle2 == null) {
        break missingId;
      }

      // The id R.id.cardView_play_game is spelled differently from the field cardViewPlayGame;
      // changing the layout id means changing this line too.
      id = R.id.cardView_play_game;
      CardView cardViewPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayGame == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.gifImageView2;
      ImageView gifImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView2 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs as soon as the header view is found, before imageView and the
      // later children are checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llInstaStory;
      CardView llInstaStory = ViewBindings.findChildViewById(rootView, id);
      if (llInstaStory == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The nativeAd view is passed whole to NativeBigBinding.bind; only the returned binding is
      // kept.
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.nativeSmall;
      View nativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmall == null) {
        break missingId;
      }
      // nativeSmall is bound through NativeSmallAdBinding.bind before the two RelativeLayout
      // lookups below.
      NativeSmallAdBinding binding_nativeSmall = NativeSmallAdBinding.bind(nativeSmall);

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad2;
      RelativeLayout toolbarQurekaAd2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded and the three nested bindings were built;
      // the cast requires the root to be a ConstraintLayout.
      return new InstaMyCreationAllBinding((ConstraintLayout) rootView, adTitle, adTitle2,
          cardViewPlayGame, gifImageView, gifImageView2, binding_header, imageView, llInstaStory,
          name, binding_nativeAd, binding_nativeSmall, toolbarQurekaAd, toolbarQurekaAd2);
    }
    // Example: if every view up to llInstaStory is present but the one with id name is absent, id
    // is R.id.name here and the nested nativeAd and nativeSmall bindings are never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
