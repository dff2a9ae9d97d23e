/*
 * Wraps the activity_lets_start layout so callers reach its views through typed final fields. Both
 * inflate methods inflate the layout and end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up each required child by ID in a fixed order and turns the two
 * included ad containers into nested NativeMediumBinding and NativeBottomSmallBinding objects.
 * Only then does it call the private constructor, so an instance exists only when every view was
 * found; otherwise it throws a NullPointerException that names the missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallatro.video.player.downtool.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ActivityLetsStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, with views in lookup order. The IDs cardView2, cardView3,
     * constraintLayout6, imageView5, scrollView2, text21, textView_get_start_app and
     * textView_privacy_policy become firstCardView, secondCardView, contentLayout, imageView,
     * scrollView, headerText, startAppText and privacyPolicyText.
     */
    private ActivityLetsStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView2, @NonNull CardView cardView3,
            @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView5,
            @NonNull NativeMediumBinding nativeMediumAdLayout,
            @NonNull NativeBottomSmallBinding nativeSmallAdLayout,
            @NonNull ScrollView scrollView2, @NonNull TextView text21,
            @NonNull TextView getStartApp, @NonNull TextView privacyPolicy) {
        this.rootView = rootView;
        this.firstCardView = cardView2;
        this.secondCardView = cardView3;
        this.contentLayout = constraintLayout6;
        this.imageView = imageView5;
        this.nativeMediumAdLayout = nativeMediumAdLayout;
        this.nativeSmallAdLayout = nativeSmallAdLayout;
        this.scrollView = scrollView2;
        this.headerText = text21;
        this.startAppText = getStartApp;
        this.privacyPolicyText = privacyPolicy;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // this call returns the layout's own root. Attaching happens below, and it needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_lets_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLetsStartBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found, which
        // the code after the block reports.
        int id;
        missingId: {
            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.native_medium_ad_layout;
            // Fetched as a plain View because it is the root of an included layout; the next line
            // builds its binding, and NativeMediumBinding.bind throws if that layout's own
            // children are missing.
            View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeMediumAdLayout == null) {
                break missingId;
            }
            NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

            id = R.id.native_small_ad_layout;
            View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeSmallAdLayout == null) {
                break missingId;
            }
            NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.text21;
            TextView text21 = ViewBindings.findChildViewById(rootView, id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.textView_get_start_app;
            TextView textViewGetStartApp = ViewBindings.findChildViewById(rootView, id);
            if (textViewGetStartApp == null) {
                break missingId;
            }

            id = R.id.textView_privacy_policy;
            TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all lookups have passed, so a missing
            // child is reported before any ClassCastException.
            return new ActivityLetsStartBinding((ConstraintLayout) rootView, cardView2, cardView3,
                    constraintLayout6, imageView5, binding_nativeMediumAdLayout,
                    binding_nativeSmallAdLayout, scrollView2, text21, textViewGetStartApp,
                    textViewPrivacyPolicy);
        }
        // Reached only through a break. For example, if scrollView2 is absent, the six lookups
        // before it pass, id equals R.id.scrollView2, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Final and assigned once in the constructor; never null on an instance, because bind returns
     * one only when every view was found.
     */
    @NonNull
    public final CardView firstCardView;

    @NonNull
    public final CardView secondCardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NativeMediumBinding nativeMediumAdLayout;

    @NonNull
    public final NativeBottomSmallBinding nativeSmallAdLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView startAppText;

    @NonNull
    public final TextView privacyPolicyText;
}
