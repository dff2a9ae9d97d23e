/*
 * Binds the qureka_layout2 layout: a ConstraintLayout root containing two nested
 * ConstraintLayouts, two ImageViews and two TextViews. inflate produces the tree and bind checks
 * the six children in the order gif_9, gifImageView, gifImageView2, predchamp_5, text_title,
 * text_title2. It builds the object only when all six exist, otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class QurekaLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under id gif_9; it is a separate view from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout gif9;

  @NonNull
  public final ImageView gifImage;

  /**
   * Filled from id gifImageView2, checked right after gifImageView.
   */
  @NonNull
  public final ImageView gifImage2;

  @NonNull
  public final ConstraintLayout predchamp5;

  @NonNull
  public final TextView titleText;

  /**
   * Comes from id text_title2, so an error naming text_title2 refers to this field.
   */
  @NonNull
  public final TextView subtitleText;

  private QurekaLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gif9,
      @NonNull ImageView gifImage, @NonNull ImageView gifImage2,
      @NonNull ConstraintLayout predchamp5, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.gif9 = gif9;
    this.gifImage = gifImage;
    this.gifImage2 = gifImage2;
    this.predchamp5 = predchamp5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QurekaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QurekaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only provides layout params here.
    View root = inflater.inflate(R.layout.qureka_layout2, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QurekaLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup so that a break leaves it naming the first absent view; later
    // views go unchecked once one is missing.
    missingId: {
      id = R.id.gif_9;
      ConstraintLayout gif9 = ViewBindings.findChildViewById(rootView, id);
      if (gif9 == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gifImageView2;
      ImageView gifImage2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImage2 == null) {
        break missingId;
      }

      id = R.id.predchamp_5;
      ConstraintLayout predchamp5 = ViewBindings.findChildViewById(rootView, id);
      if (predchamp5 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a ConstraintLayout root.
      return new QurekaLayout2Binding((ConstraintLayout) rootView, gif9, gifImage, gifImage2,
          predchamp5, titleText, subtitleText);
    }
    // Resolves the stored id to its full resource name for the message; an id unknown to these
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
