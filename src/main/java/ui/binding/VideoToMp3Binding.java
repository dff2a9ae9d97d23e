/*
 * Binds the activity_video_to_mp3 layout: a ConstraintLayout root containing an included header,
 * an included medium native ad, a RecyclerView and a not-found text view. The two included layouts
 * are exposed as their own bindings, HeaderBinding and NativeMediumBinding, and each is built from
 * the included view as soon as that view is found. bind checks the four ids in order and reports
 * the first missing one. The inflate overloads create the layout and delegate to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class VideoToMp3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding for the included header, so the header's children are reached
     * through this field rather than by lookups here.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final NativeMediumBinding nativeMediumAdLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNotFound;

    private VideoToMp3Binding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header, @NonNull NativeMediumBinding nativeMediumAdLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvNotFound) {
        this.rootView = rootView;
        this.header = header;
        this.nativeMediumAdLayout = nativeMediumAdLayout;
        this.recyclerView = recyclerView;
        this.tvNotFound = tvNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoToMp3Binding bind(@NonNull View view) {
        // id is reassigned before each lookup. For example, if the header and the ad layout are
        // found but recyclerView is not, the message names recyclerView and tvNotFound is never
        // searched.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(view, R.id.header);
        if (header != null) {
            // Nested bindings are created before later siblings are checked. Any exception from
            // HeaderBinding.bind or NativeMediumBinding.bind therefore comes before a missing
            // recyclerView or tvNotFound is reported.
            HeaderBinding headerBinding = HeaderBinding.bind(header);
            id = R.id.native_medium_ad_layout;
            View nativeMedium = ViewBindings.findChildViewById(view, R.id.native_medium_ad_layout);
            if (nativeMedium != null) {
                NativeMediumBinding nativeBinding = NativeMediumBinding.bind(nativeMedium);
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.tvNotFound;
                    TextView tvNotFound = ViewBindings.findChildViewById(view, R.id.tvNotFound);
                    if (tvNotFound != null) return new VideoToMp3Binding((ConstraintLayout) view, headerBinding, nativeBinding, recyclerView, tvNotFound);
                }
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static VideoToMp3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoToMp3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false gives the root proper layout params while keeping
        // it the returned view for bind.
        View root = layoutInflater.inflate(R.layout.activity_video_to_mp3, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
