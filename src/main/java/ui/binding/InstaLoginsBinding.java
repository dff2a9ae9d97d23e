/*
 * Binds the activity_insta_logins layout, a RelativeLayout root holding a SwipeRefreshLayout and a
 * WebView, so callers reach both without repeated id lookups. Both inflate overloads end in bind,
 * which checks the two children in order and throws if either is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class InstaLoginsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final WebView webView;

    private InstaLoginsBinding(@NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstaLoginsBinding bind(@NonNull View view) {
        // Tracks the id currently searched for. If swipeRefreshLayout is missing, the webView
        // lookup is skipped and the error names swipeRefreshLayout.
        int id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
            // Both children are required, and the root cast assumes the layout's top view is a
            // RelativeLayout.
            if (webView != null) return new InstaLoginsBinding((RelativeLayout) view, swipeRefreshLayout, webView);
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static InstaLoginsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This shortcut passes no parent and does not attach, so the root gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InstaLoginsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        // The parent is passed only for layout params. Attaching is done by hand so that bind
        // always receives the layout root and not the parent.
        View root = layoutInflater.inflate(R.layout.activity_insta_logins, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }
}
