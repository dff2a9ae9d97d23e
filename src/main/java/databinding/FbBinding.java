/*
 * Gives typed access to the views of the activity_fb layout. inflate creates the layout and passes
 * its root to bind. bind finds each required child by id in a set order and returns a binding only
 * when all seven are present. Otherwise it throws with the name of the first missing id. Fields
 * are final and set once by the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

import ui.binding.NativeSmallAdBinding;

/**
 * Binding for activity_fb, the Facebook downloader: the link field urlInput, the Paste and
 * Download buttons, the ad slot adContainer and the toolbar's Qureka promo toolbarAd
 * (gifImageView, adTitle).
 */
public final class FbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeSmallAdBinding adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView pasteButton;

  @NonNull
  public final RelativeLayout toolbarAd;

  /**
   * An EditText, so callers can read or set the typed text directly through this field.
   */
  @NonNull
  public final EditText urlInput;

  /**
   * Private: only bind calls it, with every view already checked for null.
   */
  private FbBinding(@NonNull LinearLayout rootView, @NonNull NativeSmallAdBinding adContainer,
      @NonNull TextView adTitle, @NonNull TextView downloadButton, @NonNull ImageView gifImageView,
      @NonNull TextView pasteButton, @NonNull RelativeLayout toolbarAd,
      @NonNull EditText urlInput) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.downloadButton = downloadButton;
    this.gifImageView = gifImageView;
    this.pasteButton = pasteButton;
    this.toolbarAd = toolbarAd;
    this.urlInput = urlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fb, parent, false);
    // Attaching here rather than through the inflater lets bind always receive the layout's own
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. Order follows the field names, and the block is left at the
   * first failure. So with pasteButton and urlInput both absent, the error names pasteButton.
   */
  @NonNull
  public static FbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainer;
      View adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The include's view becomes its own binding before adTitle is searched; the field keeps
      // that binding.
      NativeSmallAdBinding binding_adContainer = NativeSmallAdBinding.bind(adContainer);

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      TextView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.toolbarAd;
      RelativeLayout toolbarAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAd == null) {
        break missingId;
      }

      id = R.id.urlInput;
      // Last lookup; reaching the return below means all seven views were found.
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new FbBinding((LinearLayout) rootView, binding_adContainer, adTitle, downloadButton,
          gifImageView, pasteButton, toolbarAd, urlInput);
    }
    // id still holds the value set just before the failing lookup, so this names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
