package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatro.video.player.downtool.R;

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Binds adapter_info: one image and one label under a LinearLayout root.
 */
public final class AdapterInfoBinding implements RootBinding {
    @NeverNull
    private final LinearLayout rootView;

    private AdapterInfoBinding(@NeverNull LinearLayout rootView, @NeverNull ImageView imageInfo,
            @NeverNull TextView lblInfo) {
        this.rootView = rootView;
        this.infoImage = imageInfo;
        this.infoLabel = lblInfo;
    }

    @NeverNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NeverNull
    public static AdapterInfoBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static AdapterInfoBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static AdapterInfoBinding bind(@NeverNull View rootView) {
        int id;
        missingId: {
            // The layout id is infoImg while the field is infoImage. A missing view is reported
            // under the id name.
            id = R.id.infoImg;
            ImageView imageInfo = ChildViews.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.lblInfo;
            TextView lblInfo = ChildViews.findChildViewById(rootView, id);
            if (lblInfo == null) {
                break missingId;
            }

            // The cast runs after both lookups, so a missing child is reported before a wrong root
            // type surfaces as ClassCastException.
            return new AdapterInfoBinding((LinearLayout) rootView, imageInfo, lblInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NeverNull
    public final ImageView infoImage;

    @NeverNull
    public final TextView infoLabel;
}
