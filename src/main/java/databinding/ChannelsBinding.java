/*
 * Wraps the activity_channels layout so that callers reach its views as typed fields. Either
 * inflate overload ends in bind. bind looks up bannerAd, header and rv below the LinearLayout
 * root, wraps the two included layouts in their own bindings and builds one instance whose fields
 * never change. A missing id throws NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

import ui.binding.HeaderBinding;
import ui.binding.NativeSmallAdBinding;

/**
 * Binding for activity_channels: the header, the channel grid rv (ChannelsActivity gives it a grid
 * layout manager) and the bottom ad slot bannerAd.
 */
public final class ChannelsBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, the view a caller attaches to a window or
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included ad layout, not a View; the ad's views are reached through
   * its own fields.
   */
  @NonNull
  public final NativeSmallAdBinding bannerAd;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView rv;

  private ChannelsBinding(@NonNull LinearLayout rootView, @NonNull NativeSmallAdBinding bannerAd,
      @NonNull HeaderBinding header, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.header = header;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ size attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_bannerAd = NativeSmallAdBinding.bind(bannerAd);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes activity_channels has a LinearLayout root; a root of any other class
      // throws ClassCastException here.
      return new ChannelsBinding((LinearLayout) rootView, binding_bannerAd, binding_header, rv);
    }
    // getResourceName gives the full package:type/entry name, so a layout without rv yields a
    // message ending in "id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
