package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for fragment_download_pager: the FrameLayout root is itself the container R.id.pager
 * that DownloadPagerFragment puts SocialAppsFragment in.
 */
public final class FragmentDownloadPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDownloadPagerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_download_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadPagerBinding bind(@NonNull View rootView) {
    // No child view is required. A root of any other class throws ClassCastException here.
    return new FragmentDownloadPagerBinding((FrameLayout) rootView);
  }
}
