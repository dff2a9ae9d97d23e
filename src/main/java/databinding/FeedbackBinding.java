package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_feedback: the back icon ivBack, the text field feedbackInput and the Submit
 * button lblSubmit. FeedbackActivity tells the two buttons apart by R.id.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblSubmit;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackInput,
      @NonNull ImageView ivBack, @NonNull TextView lblSubmit) {
    this.rootView = rootView;
    this.feedbackInput = feedbackInput;
    this.ivBack = ivBack;
    this.lblSubmit = lblSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.feedbackInput;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lblSubmit;
      TextView lblSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmit == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new FeedbackBinding((LinearLayout) rootView, feedbackInput, ivBack, lblSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
