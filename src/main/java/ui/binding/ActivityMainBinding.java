package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main: a DrawerLayout whose first child holds the toolbar (drawer button
 * ivDrawable, spin wheel, hidden-video lock, Qureka promo), the fragment container R.id.fragment,
 * the bottom native ad and the four bottom bars (MainActivity shows one of them); its second child
 * is the drawer, drawer_content.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final BottomNavigationView bottomBar2;

  @NonNull
  public final BottomNavigationView bottomBar3;

  @NonNull
  public final BottomNavigationView bottomBar4;

  @NonNull
  public final ImageView drawableImage;

  @NonNull
  public final DrawerContentBinding drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView hideVideoImage;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAd;

  @NonNull
  public final RelativeLayout qurekaToolbar;

  @NonNull
  public final ImageView spinWheelImage;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView adTitleText,
      @NonNull BottomNavigationView bottomBar, @NonNull BottomNavigationView bottomBar2,
      @NonNull BottomNavigationView bottomBar3, @NonNull BottomNavigationView bottomBar4,
      @NonNull ImageView drawableImage, @NonNull DrawerContentBinding drawerContent,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView gifImageView,
      @NonNull ImageView hideVideoImage, @NonNull NativeSmallAdBinding nativeSmallAd,
      @NonNull RelativeLayout qurekaToolbar, @NonNull ImageView spinWheelImage) {
    this.rootView = rootView;
    this.adTitleText = adTitleText;
    this.bottomBar = bottomBar;
    this.bottomBar2 = bottomBar2;
    this.bottomBar3 = bottomBar3;
    this.bottomBar4 = bottomBar4;
    this.drawableImage = drawableImage;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.gifImageView = gifImageView;
    this.hideVideoImage = hideVideoImage;
    this.nativeSmallAd = nativeSmallAd;
    this.qurekaToolbar = qurekaToolbar;
    this.spinWheelImage = spinWheelImage;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBar2;
      BottomNavigationView bottomBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar2 == null) {
        break missingId;
      }

      id = R.id.bottomBar3;
      BottomNavigationView bottomBar3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar3 == null) {
        break missingId;
      }

      id = R.id.bottomBar4;
      BottomNavigationView bottomBar4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar4 == null) {
        break missingId;
      }

      // The field is named drawableImage; its id is ivDrawable.
      id = R.id.ivDrawable;
      ImageView drawableImage = ViewBindings.findChildViewById(rootView, id);
      if (drawableImage == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      View drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }
      DrawerContentBinding binding_drawerContent = DrawerContentBinding.bind(drawerContent);

      // drawerLayout is the root itself, so it needs no lookup. A root of any other class throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The main content comes before the drawer among the root's children, so this finds the
      // toolbar's gifImageView, not the one of the drawer's Qureka layout.
      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.hideVideoImage;
      ImageView hideVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (hideVideoImage == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      View nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAd = NativeSmallAdBinding.bind(nativeSmallAd);

      id = R.id.qurekaToolbar;
      RelativeLayout qurekaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qurekaToolbar == null) {
        break missingId;
      }

      id = R.id.spinWheelImage;
      ImageView spinWheelImage = ViewBindings.findChildViewById(rootView, id);
      if (spinWheelImage == null) {
        break missingId;
      }

      return new ActivityMainBinding(drawerLayout, adTitleText, bottomBar, bottomBar2,
          bottomBar3, bottomBar4, drawableImage, binding_drawerContent, drawerLayout, gifImageView,
          hideVideoImage, binding_nativeSmallAd, qurekaToolbar, spinWheelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
