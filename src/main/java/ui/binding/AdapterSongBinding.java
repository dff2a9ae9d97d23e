/*
 * Maps the adapter_song layout onto typed fields: a RelativeLayout root with three labels, a
 * LinearLayout container and an ImageView. bind looks up five children by id in a fixed order and
 * reuses the root itself as a sixth field, so the object holds the root twice. inflate only
 * produces the tree and delegates to bind.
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

public final class AdapterSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * desc, name and number come from ids lblDesc, lblName and lblNo respectively, so error messages
   * use those ids, not these field names.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout container;

  /**
   * The same object as rootView, exposed publicly; it comes from casting the root, not from an id
   * lookup, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final ImageView moreImage;

  private AdapterSongBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull TextView number, @NonNull LinearLayout container,
      @NonNull RelativeLayout relativeRoot, @NonNull ImageView moreImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.number = number;
    this.container = container;
    this.relativeRoot = relativeRoot;
    this.moreImage = moreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.adapter_song, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order lblDesc, lblName, lblNo, lout, moreImg, and the first absent one is
    // the only one reported.
    missingId: {
      id = R.id.lblDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lblNo;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.lout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs before the moreImg lookup, so a root that is not a RelativeLayout fails
      // with a ClassCastException even when moreImg is also absent; no id is set for this step
      // because nothing can be missing.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.moreImg;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // relativeRoot is passed twice: once as the private root returned by getRoot and once as the
      // public relativeRoot field.
      return new AdapterSongBinding(relativeRoot, desc, name, number, container,
          relativeRoot, moreImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
