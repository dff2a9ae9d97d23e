/*
 * Turns the drawer_content layout into a typed holder of its views: inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id, in a fixed order, before
 * it builds the binding. Callers then read the public final fields instead of calling
 * findViewById. The first id that is not found stops bind with a NullPointerException that names
 * it, so a partly filled binding is never returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for drawer_content, the side drawer of activity_main (included as drawerContent): the
 * version name, the How to use, Rate app, Privacy policy and Feedback rows, and the Qureka promo
 * qureka_layout2 included as qurekaLayout.
 */
public final class DrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llHowToUse;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  /**
   * The included layout is held as its own nested binding rather than as a bare View, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final QurekaLayout2Binding qurekaLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llHowToUse, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRateApp, @NonNull QurekaLayout2Binding qurekaLayout,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.llFeedBack = llFeedBack;
    this.llHowToUse = llHowToUse;
    this.llPolicy = llPolicy;
    this.llRateApp = llRateApp;
    this.qurekaLayout = qurekaLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.drawer_content, parent, false);
    // The view is added only after inflating with attachToParent false, so bind always gets the
    // layout's root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Looks for a descendant of rootView with this id; each step below sets id first, so a
      // failed look-up leaves the missing id in place for the error message.
      id = R.id.llFeedBack;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llHowToUse;
      LinearLayout llHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUse == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.qurekaLayout;
      // The include's id is found as a plain View; QurekaLayout2Binding.bind then checks its own
      // required children and throws with its own id if one of them is absent.
      View qurekaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qurekaLayout == null) {
        break missingId;
      }
      QurekaLayout2Binding binding_qurekaLayout = QurekaLayout2Binding.bind(qurekaLayout);

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new DrawerContentBinding((LinearLayout) rootView, llFeedBack, llHowToUse, llPolicy,
          llRateApp, binding_qurekaLayout, versionText);
    }
    // Reached only through break, when id still holds the id that was not found; getResourceName
    // turns that int back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
