/*
 * Wraps the native_medium layout, whose LinearLayout root holds a call-to-action button, an icon
 * image, title and body texts, a media ConstraintLayout and a ShimmerFrameLayout, each exposed as
 * a public final field. It can be built alone through inflate, or from an included layout:
 * ActivityLetsStartBinding.bind finds the included root and passes it to bind here. bind fetches
 * eleven children by ID in a fixed order and casts the root partway through those lookups. It
 * throws a NullPointerException naming the first ID it cannot find.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class NativeMediumBinding implements ViewBinding {
    /**
     * The root LinearLayout; the rootContainer field refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind, with views in lookup order. Three ConstraintLayout parameters and
     * several LinearLayout ones share types, so misordered arguments would compile and wire the
     * wrong view into a field.
     */
    private NativeMediumBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonCallToAction, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutDetails,
            @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayout rootContainer,
            @NonNull LinearLayout nativeAdLayout,
            @NonNull ConstraintLayout nativeAdMediaView,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdBody,
            @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.callToActionButton = buttonCallToAction;
        this.contentLayout = constraintLayout3;
        this.adIconImage = imageAdIcon;
        this.detailsLayout = layoutDetails;
        this.iconLayout = layoutIcon;
        this.rootContainer = rootContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.mediaViewLayout = nativeAdMediaView;
        this.shimmerContainer = shimmerViewContainer;
        this.adBodyText = textAdBody;
        this.adTitleText = textAdTitle;
        this.titleText = textTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; attaching is done below, and asking to attach with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.native_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeMediumBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.button_call_to_action;
            AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallToAction == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.image_ad_icon;
            ImageView imageAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageAdIcon == null) {
                break missingId;
            }

            id = R.id.layout_details;
            LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.layout_icon;
            ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutIcon == null) {
                break missingId;
            }

            // The root is cast here, after the first five lookups, and needs no lookup because the
            // root itself is the container. A root that is not a LinearLayout throws
            // ClassCastException only if button_call_to_action through layout_icon were all found;
            // otherwise the missing ID is reported first.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_MediaView;
            ConstraintLayout nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMediaView == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            // findChildViewById returns the found view as the variable's type, so a view with this
            // ID that is not a ShimmerFrameLayout throws ClassCastException at this assignment.
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.text_ad_body;
            TextView textAdBody = ViewBindings.findChildViewById(rootView, id);
            if (textAdBody == null) {
                break missingId;
            }

            id = R.id.text_ad_title;
            TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAdTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // rootContainer is passed twice, as the root and as the rootContainer field, so
            // getRoot() and rootContainer return the same view.
            return new NativeMediumBinding(rootContainer, buttonCallToAction,
                    constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, rootContainer,
                    nativeAdLayout, nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle,
                    textTitle);
        }
        // Reached only through a break. For example, a layout lacking shimmer_view_container
        // passes the first seven lookups and the root cast, then reports that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Set once in the constructor and non-null on any instance, since bind builds one only after
     * all eleven lookups succeed.
     */
    @NonNull
    public final AppCompatButton callToActionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView adIconImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final LinearLayout nativeAdLayout;

    @NonNull
    public final ConstraintLayout mediaViewLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final TextView adBodyText;

    @NonNull
    public final TextView adTitleText;

    @NonNull
    public final TextView titleText;
}
