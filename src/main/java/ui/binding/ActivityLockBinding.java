/*
 * Gives typed access to the views of the activity_lock layout. inflate builds the layout and hands
 * its root to bind, which searches for twenty required children by id in a fixed order. bind
 * returns a binding only when all twenty are present. Otherwise it throws a NullPointerException
 * naming the first id it missed. The private constructor only stores what bind found, so no field
 * is null and none changes afterwards.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_lock: the PIN field firstPinView (a plain EditText), its prompt
 * passwordText, the keypad digit0Text to digit9Text with the backspace closeLayout, and two Qureka
 * promo slots (toolbarQurekaAd with gifImageView and adTitleText, qurekaButton with gifImageView2
 * and adTitle2Text).
 */
public final class ActivityLockBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle2Text;

  @NonNull
  public final TextView adTitleText;

  /**
   * A LinearLayout, so a backspace listener is set on the whole layout.
   */
  @NonNull
  public final LinearLayout closeLayout;

  /**
   * The ten keys are separate fields, not an array; code that handles them in a loop has to list
   * them by name.
   */
  @NonNull
  public final TextView digit0Text;

  @NonNull
  public final TextView digit1Text;

  @NonNull
  public final TextView digit2Text;

  @NonNull
  public final TextView digit3Text;

  @NonNull
  public final TextView digit4Text;

  @NonNull
  public final TextView digit5Text;

  @NonNull
  public final TextView digit6Text;

  @NonNull
  public final TextView digit7Text;

  @NonNull
  public final TextView digit8Text;

  @NonNull
  public final TextView digit9Text;

  /**
   * An EditText, so the entered PIN is read from its text.
   */
  @NonNull
  public final EditText firstPinView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView2;

  @NonNull
  public final TextView passwordText;

  /**
   * qurekaButton is a LinearLayout, not a Button, so a listener goes on the layout itself.
   */
  @NonNull
  public final LinearLayout qurekaButton;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private, so bind is the only caller; parameters follow the same field-name order as the
   * lookups.
   */
  private ActivityLockBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle2Text,
      @NonNull TextView adTitleText, @NonNull LinearLayout closeLayout,
      @NonNull TextView digit0Text, @NonNull TextView digit1Text, @NonNull TextView digit2Text,
      @NonNull TextView digit3Text, @NonNull TextView digit4Text, @NonNull TextView digit5Text,
      @NonNull TextView digit6Text, @NonNull TextView digit7Text, @NonNull TextView digit8Text,
      @NonNull TextView digit9Text, @NonNull EditText firstPinView, @NonNull ImageView gifImageView,
      @NonNull ImageView gifImageView2, @NonNull TextView passwordText,
      @NonNull LinearLayout qurekaButton, @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle2Text = adTitle2Text;
    this.adTitleText = adTitleText;
    this.closeLayout = closeLayout;
    this.digit0Text = digit0Text;
    this.digit1Text = digit1Text;
    this.digit2Text = digit2Text;
    this.digit3Text = digit3Text;
    this.digit4Text = digit4Text;
    this.digit5Text = digit5Text;
    this.digit6Text = digit6Text;
    this.digit7Text = digit7Text;
    this.digit8Text = digit8Text;
    this.digit9Text = digit9Text;
    this.firstPinView = firstPinView;
    this.gifImageView = gifImageView;
    this.gifImageView2 = gifImageView2;
    this.passwordText = passwordText;
    this.qurekaButton = qurekaButton;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  /**
   * Returns the root with its real type, LinearLayout, narrowing ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no params from one.
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater even when not attaching, so the root's layout attributes
   * become params of that parent's type. Attaching afterwards by hand keeps bind's argument the
   * layout root instead of the parent.
   */
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. Lookups follow field-name order and stop at the first absent
   * view. With digit3Text and passwordText both missing, the message names digit3Text, since the
   * digit keys come earlier.
   */
  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adTitle2Text;
      TextView adTitle2Text = ViewBindings.findChildViewById(rootView, id);
      if (adTitle2Text == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The digit keys are found 0 to 9, so a layout lacking several of them reports the lowest
      // missing digit.
      id = R.id.digit0Text;
      TextView digit0Text = ViewBindings.findChildViewById(rootView, id);
      if (digit0Text == null) {
        break missingId;
      }

      id = R.id.digit1Text;
      TextView digit1Text = ViewBindings.findChildViewById(rootView, id);
      if (digit1Text == null) {
        break missingId;
      }

      id = R.id.digit2Text;
      TextView digit2Text = ViewBindings.findChildViewById(rootView, id);
      if (digit2Text == null) {
        break missingId;
      }

      id = R.id.digit3Text;
      TextView digit3Text = ViewBindings.findChildViewById(rootView, id);
      if (digit3Text == null) {
        break missingId;
      }

      id = R.id.digit4Text;
      TextView digit4Text = ViewBindings.findChildViewById(rootView, id);
      if (digit4Text == null) {
        break missingId;
      }

      id = R.id.digit5Text;
      TextView digit5Text = ViewBindings.findChildViewById(rootView, id);
      if (digit5Text == null) {
        break missingId;
      }

      id = R.id.digit6Text;
      TextView digit6Text = ViewBindings.findChildViewById(rootView, id);
      if (digit6Text == null) {
        break missingId;
      }

      id = R.id.digit7Text;
      TextView digit7Text = ViewBindings.findChildViewById(rootView, id);
      if (digit7Text == null) {
        break missingId;
      }

      id = R.id.digit8Text;
      TextView digit8Text = ViewBindings.findChildViewById(rootView, id);
      if (digit8Text == null) {
        break missingId;
      }

      id = R.id.digit9Text;
      TextView digit9Text = ViewBindings.findChildViewById(rootView, id);
      if (digit9Text == null) {
        break missingId;
      }

      // firstPinView comes after all ten keys, so a missing key is reported before a missing PIN
      // field.
      id = R.id.firstPinView;
      EditText firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // gifImageView2 is a separate id from gifImageView and is looked up on its own.
      id = R.id.gifImageView2;
      ImageView gifImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView2 == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.qurekaButton;
      LinearLayout qurekaButton = ViewBindings.findChildViewById(rootView, id);
      if (qurekaButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty views were found.
      id = R.id.toolbarQurekaAd;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivityLockBinding((LinearLayout) rootView, adTitle2Text, adTitleText,
          closeLayout, digit0Text, digit1Text, digit2Text, digit3Text, digit4Text, digit5Text,
          digit6Text, digit7Text, digit8Text, digit9Text, firstPinView, gifImageView, gifImageView2,
          passwordText, qurekaButton, toolbarQurekaAd);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns that
    // number into its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate needs no throws clause, and no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
