/*
 * Wraps the dialog_share layout, a LinearLayout root holding four LinearLayout children and a
 * nested ad block, as public final fields for the code that shows the dialog. inflate creates the
 * tree from the layout and passes its root to bind. bind resolves the four LinearLayouts first and
 * the ad block last, wrapping the block in a NativeSmallAdBinding. The first child that cannot be
 * found ends binding with a NullPointerException naming its id, and no binding is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConvertMp3;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVideoCutter;

  @NonNull
  public final LinearLayout llVideoInformation;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llConvertMp3,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llVideoCutter,
      @NonNull LinearLayout llVideoInformation, @NonNull NativeSmallAdBinding nativeSmallAdLayout) {
    this.rootView = rootView;
    this.llConvertMp3 = llConvertMp3;
    this.llShare = llShare;
    this.llVideoCutter = llVideoCutter;
    this.llVideoInformation = llVideoInformation;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.llConvertMp3;
      // The lookup order decides which id is reported when more than one child is missing:
      // llConvertMp3 is checked first and the ad block last.
      LinearLayout llConvertMp3 = ViewBindings.findChildViewById(rootView, id);
      if (llConvertMp3 == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llVideoCutter;
      LinearLayout llVideoCutter = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCutter == null) {
        break missingId;
      }

      id = R.id.llVideoInformation;
      LinearLayout llVideoInformation = ViewBindings.findChildViewById(rootView, id);
      if (llVideoInformation == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      // The block is fetched as a plain View and handed to the nested binding, so only the
      // NativeSmallAdBinding is stored, not this view.
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      // Reached only when all five children were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, llConvertMp3, llShare, llVideoCutter,
          llVideoInformation, binding_nativeSmallAdLayout);
    }
    // id holds whichever of the five ids failed first; getResourceName turns it into a readable
    // name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
