/*
 * Turns the activity_spin_wheel layout into typed, non-null view references. inflate creates the
 * view tree and passes it to bind, which checks four ids in a fixed order, wraps the header and ad
 * includes in nested bindings, and constructs the instance only when nothing is missing. The first
 * absent id is reported by name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.CustomView.SpinWheelView;
import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_spin_wheel: the header, the wheel, the Spin button and the bottom ad slot
 * native_small_ad_layout.
 */
public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSpin;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NativeSmallAdBinding nativeSmallAdLayout;

  @NonNull
  public final SpinWheelView wheelView;

  /**
   * Private, so the only instances are those bind builds after all four lookups have succeeded.
   */
  private ActivitySpinWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSpin,
      @NonNull HeaderBinding header, @NonNull NativeSmallAdBinding nativeSmallAdLayout,
      @NonNull SpinWheelView wheelView) {
    this.rootView = rootView;
    this.btnSpin = btnSpin;
    this.header = header;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the view that was absent.
    missingId: {
      // btnSpin is looked up first only because lookups follow the fields' alphabetical order.
      id = R.id.btnSpin;
      TextView btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeSmallAdBinding binding_nativeSmallAdLayout = NativeSmallAdBinding.bind(nativeSmallAdLayout);

      id = R.id.wheelView;
      // The custom SpinWheelView type comes from the assignment, so a plain view under this id
      // throws ClassCastException instead of returning null.
      SpinWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new ActivitySpinWheelBinding((LinearLayout) rootView, btnSpin, binding_header,
          binding_nativeSmallAdLayout, wheelView);
    }
    // If wheelView alone is missing, the three earlier lookups succeed and the message ends in
    // :id/wheelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
