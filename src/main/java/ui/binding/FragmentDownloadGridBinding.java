/*
 * Exposes fragment_download_grid as typed fields for a fragment's view. inflate builds the tree
 * and attaches it by hand when asked. bind then checks five ids in the alphabetical order of their
 * fields: banner_ad_layout, emptyView, native_ad_layout, recyclerView, scrollView. Both ad slots
 * are bound with NativeSmallAdBinding, each through its own call. Any null lookup stops bind and
 * throws NullPointerException with that id's name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for fragment_download_grid: a NestedScrollView holding the empty view, the file grid
 * (its GridLayoutManager is declared in the layout) and a native ad slot, under a banner slot
 * that stays hidden until the content is scrolled.
 */
public final class FragmentDownloadGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerAdLayout and nativeAdLayout share one binding type but are separate instances over
   * different views, so a change to one slot does not touch the other.
   */
  @NonNull
  public final NativeSmallAdBinding bannerAdLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final NativeSmallAdBinding nativeAdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found among the root's children even though emptyView, recyclerView and nativeAdLayout sit
   * inside it, since each lookup searches whole subtrees.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentDownloadGridBinding(@NonNull LinearLayout rootView,
      @NonNull NativeSmallAdBinding bannerAdLayout, @NonNull TextView emptyView,
      @NonNull NativeSmallAdBinding nativeAdLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bannerAdLayout = bannerAdLayout;
    this.emptyView = emptyView;
    this.nativeAdLayout = nativeAdLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_grid, parent, false);
    // The root is added here only after inflation, so it is added once; inflating with attach set
    // to true and then calling addView would add it twice and throw IllegalStateException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadGridBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_ad_layout;
      View bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }
      // The banner slot's children are resolved by NativeSmallAdBinding.bind, so this class never
      // touches them directly.
      NativeSmallAdBinding binding_bannerAdLayout = NativeSmallAdBinding.bind(bannerAdLayout);

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeAdLayout = NativeSmallAdBinding.bind(nativeAdLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentDownloadGridBinding((LinearLayout) rootView, binding_bannerAdLayout,
          emptyView, binding_nativeAdLayout, recyclerView, scrollView);
    }
    // Example: a layout without emptyView passes the banner_ad_layout check, sets id to
    // R.id.emptyView and breaks out, and the message ends in "id/emptyView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
