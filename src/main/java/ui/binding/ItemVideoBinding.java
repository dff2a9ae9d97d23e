/*
 * Holds typed references to the views of one inflated video row, so callers reach them without
 * looking them up again. inflate builds the row from the layout, adds it to a parent if asked, and
 * passes the root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it did not find. getRoot returns the row's
 * LinearLayout, the view that callers attach to a parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for adapter_video_list, the video row that VideoAdapter and PlaylistAdapter bind and
 * the VideoListAdapters find by id: thumbnail, duration, title, details (size and resolution),
 * folder, the option button ivMore and the check mark checkIcon.
 */
public final class ItemVideoBinding implements ViewBinding {
  /**
   * rootView stays private and is reached only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  /**
   * ivMore is a RelativeLayout that bind finds under imageViewOption, though its name suggests an
   * image; a view of another class under that id would fail the cast in bind.
   */
  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull RelativeLayout ivMore, @NonNull ImageView ivThumbnail, @NonNull TextView tvDetails,
      @NonNull TextView tvDuration, @NonNull TextView tvFolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.tvDetails = tvDetails;
    this.tvDuration = tvDuration;
    this.tvFolder = tvFolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup break out to the single throw below; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // Most fields are found under ids with other names; for example, ivThumbnail is
      // R.id.imageView and tvDetails is R.id.tvSizeResolution, so renaming a field does not change
      // which view it binds.
      id = R.id.imageViewOption;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvSizeResolution;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.txtVideoDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ItemVideoBinding((LinearLayout) rootView, checkIcon, ivMore, ivThumbnail,
          tvDetails, tvDuration, tvFolder, tvTitle);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing title
    // view gives a message ending in id/txtVideoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a binding with every field
    // set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
