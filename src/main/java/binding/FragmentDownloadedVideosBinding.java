/*
 * Binds the inflated fragment_downloaded_videos layout to typed fields. inflate passes the new
 * root to bind, which looks up eight children by id in a fixed order and returns a binding only
 * when all of them are found. The first missing id ends the lookups, and its resource name goes
 * into the thrown NullPointerException. Some fields carry names other than their ids:
 * favoriteLayout comes from favoriteLout, folderLayout from folderLout, searchLayout from
 * llSearchingView and videoLayout from videoLout.
 */
package binding;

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
 * Binding for fragment_downloaded_videos, the home page: the search bar (llSearchingView), the
 * Video, Folder and Favorite tabs (videoLout, folderLout, favoriteLout around their labels) and
 * the ViewPager of the three pages.
 */
public final class FragmentDownloadedVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView favoriteTab;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final TextView folderTab;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDownloadedVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoriteLayout, @NonNull TextView favoriteTab,
      @NonNull LinearLayout folderLayout, @NonNull TextView folderTab,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout videoLayout,
      @NonNull TextView videoTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.favoriteLayout = favoriteLayout;
    this.favoriteTab = favoriteTab;
    this.folderLayout = folderLayout;
    this.folderTab = folderTab;
    this.searchLayout = searchLayout;
    this.videoLayout = videoLayout;
    this.videoTab = videoTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downloaded_videos, parent, false);
    // The layout is inflated unattached even when attaching is asked for, because inflating with
    // attach true returns the parent rather than the new root, and bind needs the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedVideosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.favoriteLout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.favoriteTab;
      TextView favoriteTab = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTab == null) {
        break missingId;
      }

      id = R.id.folderLout;
      LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.folderTab;
      TextView folderTab = ViewBindings.findChildViewById(rootView, id);
      if (folderTab == null) {
        break missingId;
      }

      id = R.id.llSearchingView;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.videoLout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoTab;
      TextView videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a ViewPager therefore throws ClassCastException here instead of reaching the
      // missing-id path.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new FragmentDownloadedVideosBinding((LinearLayout) rootView, favoriteLayout,
          favoriteTab, folderLayout, folderTab, searchLayout, videoLayout, videoTab, viewPager);
    }
    // getResourceName gives the package:type/entry form, ending for example in id/videoTab, so the
    // message names the layout id, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
