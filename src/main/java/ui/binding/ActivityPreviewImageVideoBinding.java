/*
 * Turns the activity_preview_image_video layout into typed, non-null view references. inflate
 * creates the view tree and then calls bind, which checks four ids in order, wraps the header and
 * ad includes in their own bindings, and builds the instance only if nothing is missing. Otherwise
 * it throws a NullPointerException carrying the first missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_preview_image_video: the header include, the viewPager of previews, the
 * tvShare action and the small native-ad include, under a LinearLayout root.
 */
public final class ActivityPreviewImageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all four views already confirmed present.
   */
  private ActivityPreviewImageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding header, @NonNull NativeSmallAdBinding nativeSmallAdLayout,
      @NonNull TextView tvShare, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // Wrapping happens right after each include is found, before later ids are checked.
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup's type comes from the assignment, so a view of another class under viewPager
      // throws ClassCastException here.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivityPreviewImageVideoBinding((LinearLayout) rootView, binding_header,
          binding_nativeSmallAdLayout, tvShare, viewPager);
    }
    // For example, if tvShare is absent the lookups stop there. viewPager is never checked, and
    // the message ends in :id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
