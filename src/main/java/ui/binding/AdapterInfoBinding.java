/*
 * Wraps the adapter_info layout, a LinearLayout root whose infoImg and lblInfo children are
 * exposed as infoImage and infoLabel. The inflate methods pass the inflated root to bind, which
 * finds both views by ID and throws a NullPointerException naming the first one that is absent.
 * The LinearLayout cast happens only after both views are found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatro.video.player.downtool.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdapterInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageInfo,
            @NonNull TextView lblInfo) {
        this.rootView = rootView;
        this.infoImage = imageInfo;
        this.infoLabel = lblInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends layout params here; attaching is done in the next step,
        // so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterInfoBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; after a break it still holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.infoImg;
            ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.lblInfo;
            TextView lblInfo = ViewBindings.findChildViewById(rootView, id);
            if (lblInfo == null) {
                break missingId;
            }

            return new AdapterInfoBinding((LinearLayout) rootView, imageInfo, lblInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final TextView infoLabel;
}
