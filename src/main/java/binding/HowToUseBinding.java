/*
 * Binds activity_how_to_use through the same inflate-then-bind path, wrapping each panel view it
 * finds with HowToUsePanelBinding.bind. Lookups run in field-name order (Four, One, Start, Three,
 * Two), not tutorial order. The first missing id ends them with a NullPointerException that names
 * it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for activity_how_to_use: the five tutorial panels, each an include with its own binding
 * (backButton, nextButton). The layout shows panelStart and hides the others.
 */
public final class HowToUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HowToUsePanelBinding panelFour;

  @NonNull
  public final HowToUsePanelBinding panelOne;

  @NonNull
  public final HowToUsePanelBinding panelStart;

  @NonNull
  public final HowToUsePanelBinding panelThree;

  @NonNull
  public final HowToUsePanelBinding panelTwo;

  /**
   * All five panel parameters share one type and come in name order, so swapped arguments would
   * still compile but tie a field to the wrong panel.
   */
  private HowToUseBinding(@NonNull FrameLayout rootView,
      @NonNull HowToUsePanelBinding panelFour, @NonNull HowToUsePanelBinding panelOne,
      @NonNull HowToUsePanelBinding panelStart, @NonNull HowToUsePanelBinding panelThree,
      @NonNull HowToUsePanelBinding panelTwo) {
    this.rootView = rootView;
    this.panelFour = panelFour;
    this.panelOne = panelOne;
    this.panelStart = panelStart;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    // Attaching by hand keeps root as the inflated layout for bind, whereas inflating with attach
    // true would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToUseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.panelFour;
      // Found as a plain View because the panel's root type comes from the included layout. A
      // missing panel breaks out before its binding is made.
      View panelFour = ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }
      // Each panel's binding is made right after its lookup, so a problem in panelFour surfaces
      // before the other panels are checked.
      HowToUsePanelBinding binding_panelFour = HowToUsePanelBinding.bind(panelFour);

      id = R.id.panelOne;
      View panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }
      HowToUsePanelBinding binding_panelOne = HowToUsePanelBinding.bind(panelOne);

      id = R.id.panelStart;
      View panelStart = ViewBindings.findChildViewById(rootView, id);
      if (panelStart == null) {
        break missingId;
      }
      HowToUsePanelBinding binding_panelStart = HowToUsePanelBinding.bind(panelStart);

      id = R.id.panelThree;
      View panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }
      HowToUsePanelBinding binding_panelThree = HowToUsePanelBinding.bind(panelThree);

      id = R.id.panelTwo;
      View panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }
      HowToUsePanelBinding binding_panelTwo = HowToUsePanelBinding.bind(panelTwo);

      // A root of any other class throws ClassCastException here.
      return new HowToUseBinding((FrameLayout) rootView, binding_panelFour, binding_panelOne,
          binding_panelStart, binding_panelThree, binding_panelTwo);
    }
    // id holds the panel lookup that failed, so the message gives that panel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
