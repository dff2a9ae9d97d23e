/*
 * Binds the native_big ad layout: a LinearLayout root holding a shimmer placeholder, media and
 * icon containers, title and body text views, and a call-to-action button. bind looks up eleven
 * child ids in a fixed nested order and constructs the binding only when every one is present. The
 * first absent id is reported in a NullPointerException. The inflate overloads always route
 * through bind, so an instance never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallatro.video.player.downtool.R;

public final class NativeBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buttonCallToAction;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView imageAdIcon;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final ConstraintLayout layoutIcon;

    /**
     * This field is set from the root rather than by an id lookup, so getRoot() and this field
     * return the same object.
     */
    @NonNull
    public final LinearLayout nativeAdContainer;

    @NonNull
    public final LinearLayout nativeAdLayout;

    @NonNull
    public final ConstraintLayout nativeAdMediaView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView textAdBody;

    @NonNull
    public final TextView textAdTitle;

    @NonNull
    public final TextView textTitle;

    private NativeBigBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonCallToAction,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageAdIcon,
            @NonNull LinearLayout layoutDetails, @NonNull ConstraintLayout layoutIcon,
            @NonNull LinearLayout nativeAdContainer, @NonNull LinearLayout nativeAdLayout,
            @NonNull ConstraintLayout nativeAdMediaView, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull TextView textAdBody, @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonCallToAction = buttonCallToAction;
        this.constraintLayout3 = constraintLayout3;
        this.imageAdIcon = imageAdIcon;
        this.layoutDetails = layoutDetails;
        this.layoutIcon = layoutIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdMediaView = nativeAdMediaView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textAdBody = textAdBody;
        this.textAdTitle = textAdTitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeBigBinding bind(@NonNull View view) {
        // id always holds the id being searched for. For example, if the first four lookups
        // succeed and layout_icon is missing, the exception names layout_icon and the remaining
        // six ids are never looked up.
        int id = R.id.button_call_to_action;
        AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(view, R.id.button_call_to_action);
        if (buttonCallToAction != null) {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, R.id.constraintLayout3);
            if (constraintLayout3 != null) {
                id = R.id.image_ad_icon;
                ImageView imageAdIcon = ViewBindings.findChildViewById(view, R.id.image_ad_icon);
                if (imageAdIcon != null) {
                    id = R.id.layout_details;
                    LinearLayout layoutDetails = ViewBindings.findChildViewById(view, R.id.layout_details);
                    if (layoutDetails != null) {
                        id = R.id.layout_icon;
                        ConstraintLayout layoutIcon = ViewBindings.findChildViewById(view, R.id.layout_icon);
                        if (layoutIcon != null) {
                            // The root is cast here, only after the first five children are found.
                            // A child missing earlier therefore produces the missing-view
                            // exception rather than a ClassCastException, and a root that is not a
                            // LinearLayout throws at this point.
                            LinearLayout rootLayout = (LinearLayout) view;
                            id = R.id.native_ad_layout;
                            LinearLayout nativeAdLayout = ViewBindings.findChildViewById(view, R.id.native_ad_layout);
                            if (nativeAdLayout != null) {
                                id = R.id.native_ad_MediaView;
                                ConstraintLayout nativeAdMediaView = ViewBindings.findChildViewById(view, R.id.native_ad_MediaView);
                                if (nativeAdMediaView != null) {
                                    id = R.id.shimmer_view_container;
                                    // This must be a Facebook shimmer ShimmerFrameLayout, or the
                                    // assignment throws.
                                    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
                                    if (shimmerViewContainer != null) {
                                        id = R.id.text_ad_body;
                                        TextView textAdBody = ViewBindings.findChildViewById(view, R.id.text_ad_body);
                                        if (textAdBody != null) {
                                            id = R.id.text_ad_title;
                                            TextView textAdTitle = ViewBindings.findChildViewById(view, R.id.text_ad_title);
                                            if (textAdTitle != null) {
                                                id = R.id.text_title;
                                                TextView textTitle = ViewBindings.findChildViewById(view, R.id.text_title);
                                                // the root layout also serves as the nativeAdContainer view
                                                if (textTitle != null) return new NativeBigBinding(rootLayout, buttonCallToAction, constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, rootLayout, nativeAdLayout, nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle, textTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This code is reached from a failed lookup at any depth. getResourceName turns the stored
        // int id into its package-qualified resource name for the message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static NativeBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout params declared on the XML root have nothing to resolve
        // against and are dropped.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NativeBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot false keeps the returned view the layout root. With true, the inflater
        // would return the parent and bind would search the wrong view.
        View root = layoutInflater.inflate(R.layout.native_big, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
