/*
 * Gathers typed references to the activity_photovideo layout, whose LinearLayout root holds a tab
 * strip, a ViewPager, an included header, an included small ad, and image and video layouts, texts
 * and indicator views. inflate produces the view tree and passes it to bind, which checks the
 * twelve children in a fixed order. It wraps the two includes in nested bindings and constructs
 * the object only when every view is present. The first absent id ends the search and is reported
 * in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dallatro.video.player.downtool.R;

public final class ActivityPhotovideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout galleryTabLayout;

  @NonNull
  public final ViewPager galleryViewPager;

  /**
   * Nested binding for the included header view, so the header's children are reached as fields of
   * this object rather than by looking them up here.
   */
  @NonNull
  public final HeaderBinding header;

  /**
   * Filled from id llImage, not from an id matching this field name; the same split between field
   * name and id holds for the text and indicator fields below.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final TextView videoText;

  /**
   * Typed only as View, from id viewImage, so callers get no widget-specific methods through it;
   * videoIndicator below comes from viewVideo in the same way.
   */
  @NonNull
  public final View imageIndicator;

  @NonNull
  public final View videoIndicator;

  private ActivityPhotovideoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout galleryTabLayout, @NonNull ViewPager galleryViewPager,
      @NonNull HeaderBinding header, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout videoLayout, @NonNull NativeBottomSmallBinding nativeSmallAdLayout,
      @NonNull Space spacer, @NonNull LinearLayout tabView, @NonNull TextView imageText,
      @NonNull TextView videoText, @NonNull View imageIndicator, @NonNull View videoIndicator) {
    this.rootView = rootView;
    this.galleryTabLayout = galleryTabLayout;
    this.galleryViewPager = galleryViewPager;
    this.header = header;
    this.imageLayout = imageLayout;
    this.videoLayout = videoLayout;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.spacer = spacer;
    this.tabView = tabView;
    this.imageText = imageText;
    this.videoText = videoText;
    this.imageIndicator = imageIndicator;
    this.videoIndicator = videoIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotovideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photovideo, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotovideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup so that a break leaves it holding the first absent view's
    // id; later views are not checked once one is missing.
    missingId: {
      id = R.id.galleryTabLayout;
      TabLayout galleryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabLayout == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      ViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind can throw for the header's own missing children, so a fault inside the
      // header is reported before any of the ids that follow it here are checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // From here the ids (llImage, llVideo, tvImage, tvVideo, viewImage, viewVideo) differ from
      // the field names they fill, which matters when matching an error message to a field.
      id = R.id.llImage;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast needs the inflated root to be a
      // LinearLayout.
      return new ActivityPhotovideoBinding((LinearLayout) rootView, galleryTabLayout,
          galleryViewPager, binding_header, imageLayout, videoLayout, binding_nativeSmallAdLayout,
          spacer, tabView, imageText, videoText, imageIndicator, videoIndicator);
    }
    // Converts the id of the first absent view into its full resource name, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
