/*
 * Wraps the adapter_folder_inner_list layout, whose RelativeLayout root holds one
 * RoundedImageView, so callers reach the image through ivVideoImage. inflate creates the tree from
 * the layout and hands its root to bind, which checks that the image exists before building the
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dallatro.video.player.downtool.R;

public final class AdapterFolderInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivVideoImage;

  private AdapterFolderInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivVideoImage) {
    this.rootView = rootView;
    this.ivVideoImage = ivVideoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached and attached only through the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_folder_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderInnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivVideoImage;
      RoundedImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type of the
      // rootView field.
      return new AdapterFolderInnerBinding((RelativeLayout) rootView, ivVideoImage);
    }
    // Control gets here only through the break, and id has a single assignment, so it is always
    // R.id.ivVideoImage here; its resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
