/*
 * Wraps the inflated login_headsupsecondmanage layout, whose root must be a RelativeLayout, and
 * holds direct references to its Lottie animation view and a LinearLayout child. Callers either
 * use one of the inflate methods, which end in bind, or call bind on a view that is already
 * inflated. bind throws as soon as a required child is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class HeadsUpSecondManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout contentLoginButton;

    private HeadsUpSecondManageBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull LinearLayout contentLoginButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentLoginButton = contentLoginButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadsUpSecondManageBinding bind(@NonNull View view) {
        // id always holds the resource id being looked up, so the exception below names the first
        // missing view. For example, if animationView is found but contentLoginButton is not, the
        // message names contentLoginButton.
        int id = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            id = R.id.contentLoginButton;
            LinearLayout contentLoginButton = ViewBindings.findChildViewById(view, R.id.contentLoginButton);
            // The root cast throws ClassCastException if the view is not a RelativeLayout.
            if (contentLoginButton != null) return new HeadsUpSecondManageBinding((RelativeLayout) view, animationView, contentLoginButton);
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static HeadsUpSecondManageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeadsUpSecondManageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attach) {
        // Inflating with attachToRoot false lets the parent supply layout params and keeps the
        // returned view the layout root, which is the view bind needs. When attach is true, parent
        // must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.login_headsupsecondmanage, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
