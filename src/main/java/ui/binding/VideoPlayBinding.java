/*
 * Binds the activity_video_play layout, whose RelativeLayout root holds a single required
 * VideoView. bind returns the binding or throws naming videoView, and both inflate methods go
 * through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class VideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VideoView videoView;

    private VideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayBinding bind(@NonNull View view) {
        // With only one required child there is no id-tracking variable, and the error path uses
        // R.id.videoView directly.
        VideoView videoView = ViewBindings.findChildViewById(view, R.id.videoView);
        // The root cast requires the layout's top element to be a RelativeLayout.
        if (videoView != null) return new VideoPlayBinding((RelativeLayout) view, videoView);

        String missing = view.getResources().getResourceName(R.id.videoView);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot false keeps the returned view the layout root, so bind searches the right
        // tree. With attach true, parent must be non-null.
        View root = layoutInflater.inflate(R.layout.activity_video_play, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
