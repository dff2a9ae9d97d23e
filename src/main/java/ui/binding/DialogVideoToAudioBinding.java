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

/**
 * Binding for dialog_video_to_audio, the MP3 conversion progress dialog. Its progressBar,
 * tvCount and nativeAd views are found by id through the dialog; the binding holds the
 * included native_small_ad slot.
 */
public final class DialogVideoToAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAd;

  private DialogVideoToAudioBinding(@NonNull LinearLayout rootView,
      @NonNull NativeSmallAdBinding nativeSmallAd) {
    this.rootView = rootView;
    this.nativeSmallAd = nativeSmallAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_to_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoToAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.native_small_ad;
      View nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAd = NativeSmallAdBinding.bind(nativeSmallAd);

      // A root of any other class throws ClassCastException here.
      return new DialogVideoToAudioBinding((LinearLayout) rootView, binding_nativeSmallAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
