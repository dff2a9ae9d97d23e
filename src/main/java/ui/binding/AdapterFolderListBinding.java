/*
 * Binds the adapter_folder_list layout, a LinearLayout root holding two TextViews, an ImageView
 * and a nested RecyclerView, into public final fields. inflate builds the tree from the layout and
 * calls bind on its root. bind resolves the four children in a fixed order and builds the binding
 * only when every one is present. The first absent child stops the lookups with a
 * NullPointerException carrying its resource name, so children after it are never searched.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class AdapterFolderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final RecyclerView rlFolderListRecyclerView;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvFolderTotalVideo;

  private AdapterFolderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivViewMore,
      @NonNull RecyclerView rlFolderListRecyclerView, @NonNull TextView tvFolderName,
      @NonNull TextView tvFolderTotalVideo) {
    this.rootView = rootView;
    this.ivViewMore = ivViewMore;
    this.rlFolderListRecyclerView = rlFolderListRecyclerView;
    this.tvFolderName = tvFolderName;
    this.tvFolderTotalVideo = tvFolderTotalVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params for the root; addView
    // then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so leaving the block always carries the id of the
    // child that just failed.
    missingId: {
      id = R.id.ivViewMore;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.rlFolderListRecyclerView;
      // Example: if ivViewMore is found but this lookup returns null, id already equals
      // R.id.rlFolderListRecyclerView when the block is left, so the message names that view and
      // tvFolderName is not looked up.
      RecyclerView rlFolderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlFolderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvFolderTotalVideo;
      TextView tvFolderTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTotalVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new AdapterFolderListBinding((LinearLayout) rootView, ivViewMore, rlFolderListRecyclerView,
          tvFolderName, tvFolderTotalVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
