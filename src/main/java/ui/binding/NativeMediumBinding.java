package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallatro.video.player.downtool.R;

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Holds the views of the native_medium layout, each looked up once in bind. The constructor is
 * private, so bind is the only way to get an instance.
 */
public final class NativeMediumBinding implements RootBinding {
    @NeverNull
    private final LinearLayout rootView;

    /**
     * Several parameters share a type: three TextViews, three ConstraintLayouts and three
     * LinearLayouts besides the root. Swapping two of them here or in the call in bind still
     * compiles but wires the wrong view to a field.
     */
    private NativeMediumBinding(@NeverNull LinearLayout rootView,
            @NeverNull AppCompatButton buttonCallToAction, @NeverNull ConstraintLayout constraintLayout3,
            @NeverNull ImageView imageAdIcon, @NeverNull LinearLayout layoutDetails,
            @NeverNull ConstraintLayout layoutIcon, @NeverNull LinearLayout rootContainer,
            @NeverNull LinearLayout nativeAdLayout,
            @NeverNull ConstraintLayout nativeAdMediaView,
            @NeverNull ShimmerFrameLayout shimmerViewContainer, @NeverNull TextView textAdBody,
            @NeverNull TextView textAdTitle, @NeverNull TextView textTitle) {
        this.rootView = rootView;
        this.callToActionButton = buttonCallToAction;
        this.contentLayout = constraintLayout3;
        this.adIconImage = imageAdIcon;
        this.detailsLayout = layoutDetails;
        this.iconLayout = layoutIcon;
        // This is the same object as rootView, because bind passes the root twice.
        this.rootContainer = rootContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.mediaViewLayout = nativeAdMediaView;
        this.shimmerContainer = shimmerViewContainer;
        this.adBodyText = textAdBody;
        this.adTitleText = textAdTitle;
        this.titleText = textTitle;
    }

    @NeverNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NeverNull
    public static NativeMediumBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so parent only supplies layout
     * parameters, and attaching is left to addView. Passing true with a null parent fails at
     * addView.
     */
    @NeverNull
    public static NativeMediumBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static NativeMediumBinding bind(@NeverNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first view
        // not found, in the order listed below.
        missingId: {
            id = R.id.button_call_to_action;
            AppCompatButton buttonCallToAction = ChildViews.findChildViewById(rootView, id);
            if (buttonCallToAction == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ChildViews.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.image_ad_icon;
            ImageView imageAdIcon = ChildViews.findChildViewById(rootView, id);
            if (imageAdIcon == null) {
                break missingId;
            }

            id = R.id.layout_details;
            LinearLayout layoutDetails = ChildViews.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.layout_icon;
            ConstraintLayout layoutIcon = ChildViews.findChildViewById(rootView, id);
            if (layoutIcon == null) {
                break missingId;
            }

            // The root is cast after five lookups. A root that is not a LinearLayout throws
            // ClassCastException here, but only once those five views have been found.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = ChildViews.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_MediaView;
            ConstraintLayout nativeAdMediaView = ChildViews.findChildViewById(rootView, id);
            if (nativeAdMediaView == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ChildViews.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.text_ad_body;
            TextView textAdBody = ChildViews.findChildViewById(rootView, id);
            if (textAdBody == null) {
                break missingId;
            }

            id = R.id.text_ad_title;
            TextView textAdTitle = ChildViews.findChildViewById(rootView, id);
            if (textAdTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ChildViews.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new NativeMediumBinding((LinearLayout) rootView, buttonCallToAction,
                    constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, rootContainer,
                    nativeAdLayout, nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle,
                    textTitle);
        }
        // The resource name has the package:type/name form, so the message names the exact missing
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NeverNull
    public final AppCompatButton callToActionButton;

    @NeverNull
    public final ConstraintLayout contentLayout;

    @NeverNull
    public final ImageView adIconImage;

    @NeverNull
    public final LinearLayout detailsLayout;

    @NeverNull
    public final ConstraintLayout iconLayout;

    @NeverNull
    public final LinearLayout rootContainer;

    @NeverNull
    public final LinearLayout nativeAdLayout;

    @NeverNull
    public final ConstraintLayout mediaViewLayout;

    @NeverNull
    public final ShimmerFrameLayout shimmerContainer;

    @NeverNull
    public final TextView adBodyText;

    @NeverNull
    public final TextView adTitleText;

    @NeverNull
    public final TextView titleText;
}
