/*
 * Binds the dialog_reward layout into typed fields: a CardView, three TextViews and a nested ad
 * block wrapped as a NativeSmallAdBinding. inflate builds the tree from the layout and passes its
 * root to bind. bind checks the children one at a time in a fixed order, binds the ad block as
 * soon as it is found, and builds the binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id that was missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCollectReward;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCollectReward,
      @NonNull NativeSmallAdBinding nativeSmallAdLayout, @NonNull TextView title,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvCollectReward = cvCollectReward;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.title = title;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the root is attached only through the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cvCollectReward;
      CardView cvCollectReward = ViewBindings.findChildViewById(rootView, id);
      if (cvCollectReward == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      // The ad block is looked up as a plain View because only its nested binding, not the view
      // itself, is stored on this class.
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // NativeSmallAdBinding.bind runs before title, tvText and tvTime are looked up, so whatever
      // it does with the block happens even if a later lookup then fails.
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the dialog_reward
      // root to be a LinearLayout.
      return new DialogRewardBinding((LinearLayout) rootView, cvCollectReward,
          binding_nativeSmallAdLayout, title, tvText, tvTime);
    }
    // Example: with cvCollectReward and the ad block present but tvText absent, id is R.id.tvText
    // here, so the message ends with that id's resource name and tvTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
