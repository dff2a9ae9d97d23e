/*
 * Turns an inflated fragment_tabs tree into typed view references. The two-argument inflate builds
 * the tree and passes its root to bind, which looks up seven children by id in a fixed order and
 * stops at the first one that is absent. The private constructor sets every final field once, so
 * each instance holds all seven views non-null, and getRoot returns the outer LinearLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallatro.video.player.downtool.R;

/**
 * Binding for fragment_tabs: the Category, Language and Country tabs (each a clickable layout
 * around its label) over the ViewPager of TabsFragment.
 */
public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final LinearLayout categoryTab;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final LinearLayout countryTab;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final LinearLayout languageTab;

  /**
   * Callers read these public views directly; no getters or setters exist, and the references
   * never change after construction.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryLabel,
      @NonNull LinearLayout categoryTab, @NonNull TextView countryLabel,
      @NonNull LinearLayout countryTab, @NonNull TextView languageLabel,
      @NonNull LinearLayout languageTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.categoryTab = categoryTab;
    this.countryLabel = countryLabel;
    this.countryTab = countryTab;
    this.languageLabel = languageLabel;
    this.languageTab = languageTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no parent-generated layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false still lets the parent supply layout params for the
   * root's layout attributes.
   */
  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, so only a tree
    // holding all seven views reaches the return. Order decides the message: with both categoryTab
    // and viewPager missing, categoryTab is reported because it is checked first.
    missingId: {
      id = R.id.categoryLabel;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException.
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.categoryTab;
      LinearLayout categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countryTab;
      LinearLayout countryTab = ViewBindings.findChildViewById(rootView, id);
      if (countryTab == null) {
        break missingId;
      }

      id = R.id.languageLabel;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.languageTab;
      LinearLayout languageTab = ViewBindings.findChildViewById(rootView, id);
      if (languageTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new FragmentTabsBinding((LinearLayout) rootView, categoryLabel, categoryTab,
          countryLabel, countryTab, languageLabel, languageTab, viewPager);
    }
    // The message carries the resource's full package:type/entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
