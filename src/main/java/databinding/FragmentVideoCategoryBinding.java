/*
 * Gives typed access to the views of the fragment_video_category layout, whose top view is a
 * ScrollView. inflate builds that layout and hands its root to bind, which finds the nine required
 * children by id in a fixed order. Either all are found and wrapped in one binding, or bind throws
 * a NullPointerException naming the first absent id. The private constructor only stores the found
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

import ui.binding.NativeSmallAdBinding;

/**
 * Binding for fragment_video_category (Tools): the Qureka promo views, the points label, the
 * Video to MP3 and Video cutter buttons and a native ad slot.
 */
public final class FragmentVideoCategoryBinding implements ViewBinding {
  /**
   * The layout's top view is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both type buttons are LinearLayouts, so a listener is set on the layout itself.
   */
  @NonNull
  public final LinearLayout btnFirstType;

  @NonNull
  public final LinearLayout btnSecondType;

  /**
   * A nested binding for the ad layout, not a plain view.
   */
  @NonNull
  public final NativeSmallAdBinding nativeAdLayout;

  @NonNull
  public final RelativeLayout qurekaBanner;

  @NonNull
  public final TextView qurekaButton;

  @NonNull
  public final ImageView qurekaIcon;

  @NonNull
  public final ImageView qurekaImage;

  @NonNull
  public final TextView qurekaTitle;

  @NonNull
  public final TextView tvRemainPoint;

  private FragmentVideoCategoryBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnFirstType, @NonNull LinearLayout btnSecondType,
      @NonNull NativeSmallAdBinding nativeAdLayout, @NonNull RelativeLayout qurekaBanner,
      @NonNull TextView qurekaButton, @NonNull ImageView qurekaIcon, @NonNull ImageView qurekaImage,
      @NonNull TextView qurekaTitle, @NonNull TextView tvRemainPoint) {
    this.rootView = rootView;
    this.btnFirstType = btnFirstType;
    this.btnSecondType = btnSecondType;
    this.nativeAdLayout = nativeAdLayout;
    this.qurekaBanner = qurekaBanner;
    this.qurekaButton = qurekaButton;
    this.qurekaIcon = qurekaIcon;
    this.qurekaImage = qurekaImage;
    this.qurekaTitle = qurekaTitle;
    this.tvRemainPoint = tvRemainPoint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand keeps bind's argument the layout root; letting the inflater attach would
   * return the parent instead.
   */
  @NonNull
  public static FragmentVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field-name order and stop at the first absent view. With qurekaIcon and
   * tvRemainPoint both gone, the message names qurekaIcon.
   */
  @NonNull
  public static FragmentVideoCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFirstType;
      LinearLayout btnFirstType = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstType == null) {
        break missingId;
      }

      id = R.id.btnSecondType;
      LinearLayout btnSecondType = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondType == null) {
        break missingId;
      }

      // The id is native_ad_layout while the field is nativeAdLayout; a search by the field name
      // would not find it.
      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Wrapped before qurekaBanner is searched, so that nested bind runs in the middle of the
      // lookups.
      NativeSmallAdBinding binding_nativeAdLayout = NativeSmallAdBinding.bind(nativeAdLayout);

      id = R.id.qurekaBanner;
      RelativeLayout qurekaBanner = ViewBindings.findChildViewById(rootView, id);
      if (qurekaBanner == null) {
        break missingId;
      }

      id = R.id.qurekaButton;
      TextView qurekaButton = ViewBindings.findChildViewById(rootView, id);
      if (qurekaButton == null) {
        break missingId;
      }

      id = R.id.qurekaIcon;
      ImageView qurekaIcon = ViewBindings.findChildViewById(rootView, id);
      if (qurekaIcon == null) {
        break missingId;
      }

      id = R.id.qurekaImage;
      ImageView qurekaImage = ViewBindings.findChildViewById(rootView, id);
      if (qurekaImage == null) {
        break missingId;
      }

      id = R.id.qurekaTitle;
      TextView qurekaTitle = ViewBindings.findChildViewById(rootView, id);
      if (qurekaTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainPoint;
      // Last lookup; reaching the return means all nine views exist.
      TextView tvRemainPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPoint == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new FragmentVideoCategoryBinding((ScrollView) rootView, btnFirstType, btnSecondType,
          binding_nativeAdLayout, qurekaBanner, qurekaButton, qurekaIcon, qurekaImage, qurekaTitle,
          tvRemainPoint);
    }
    // Turns the numeric id left by the failing step into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled binding is never returned; callers see the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
