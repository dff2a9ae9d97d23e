/*
 * Binds the dialog_rating layout, a LinearLayout root holding a rating text view and an included
 * small native ad layout wrapped in its own NativeSmallAdBinding. Both inflate methods end in
 * bind, which throws a NullPointerException naming the first missing id.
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

import com.dallatro.video.player.downtool.R;

public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NativeSmallAdBinding nativeSmallAdLayout;

    @NonNull
    public final TextView tvRate;

    private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull NativeSmallAdBinding nativeSmallAdLayout,
            @NonNull TextView tvRate) {
        this.rootView = rootView;
        this.nativeSmallAdLayout = nativeSmallAdLayout;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View view) {
        int id = R.id.native_small_ad_layout;
        View nativeSmall = ViewBindings.findChildViewById(view, R.id.native_small_ad_layout);
        if (nativeSmall != null) {
            // The nested binding is built before tvRate is checked, so any failure inside it is
            // raised first.
            NativeSmallAdBinding nativeBinding = NativeSmallAdBinding.bind(nativeSmall);
            TextView tvRate = ViewBindings.findChildViewById(view, R.id.tvRate);
            if (tvRate != null) return new RatingDialogBinding((LinearLayout) view, nativeBinding, tvRate);
            // Unlike the other lookups, id is updated after tvRate is found missing. The effect is
            // the same, since this line runs only when the lookup returned null.
            id = R.id.tvRate;
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        // The parent supplies layout params only. Attaching by hand keeps bind working on the
        // dialog root rather than on the parent.
        View root = layoutInflater.inflate(R.layout.dialog_rating, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
