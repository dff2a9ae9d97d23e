/*
 * Binds the activity_insta_main layout: a LinearLayout root with back and logout controls, two
 * text views, two RecyclerViews, and an included native ad section exposed as its own
 * NativeBottomSmallBinding. bind walks the seven required ids in a fixed order, nesting each
 * lookup inside the previous success. It builds the nested binding from the included view as soon
 * as that view is found. The inflate overloads create the layout and hand the root to bind, so
 * every path to an instance goes through the same checks.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatro.video.player.downtool.R;

public final class InstaMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvLogOut;

    @NonNull
    public final ImageView ivBack;

    /**
     * This is a nested binding for the included ad layout rather than a plain view, so the ad's
     * own children are reached through this field.
     */
    @NonNull
    public final NativeBottomSmallBinding nativeSmallAdLayout;

    @NonNull
    public final RecyclerView storyListRecyclerView;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView userListRecyclerView;

    private InstaMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogOut, @NonNull ImageView ivBack,
            @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull RecyclerView storyListRecyclerView,
            @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull RecyclerView userListRecyclerView) {
        this.rootView = rootView;
        this.cvLogOut = cvLogOut;
        this.ivBack = ivBack;
        this.nativeSmallAdLayout = nativeSmallAdLayout;
        this.storyListRecyclerView = storyListRecyclerView;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
        this.userListRecyclerView = userListRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstaMainBinding bind(@NonNull View view) {
        // id is updated before every lookup, and a failure at any depth falls through to the
        // shared error code, which reports exactly that id. For example, a missing tv_title gives
        // a message naming tv_title after cvLogOut, ivBack, the ad layout, the story list and
        // tvLogin were all found.
        int id = R.id.cvLogOut;
        CardView cvLogOut = ViewBindings.findChildViewById(view, R.id.cvLogOut);
        if (cvLogOut != null) {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.native_small_ad_layout;
                View nativeSmall = ViewBindings.findChildViewById(view, R.id.native_small_ad_layout);
                if (nativeSmall != null) {
                    // The nested binding is built before the remaining views are checked, so any
                    // exception it raises surfaces ahead of a missing storyListRecyclerView or any
                    // later view.
                    NativeBottomSmallBinding nativeBinding = NativeBottomSmallBinding.bind(nativeSmall);
                    id = R.id.storyListRecyclerView;
                    RecyclerView storyList = ViewBindings.findChildViewById(view, R.id.storyListRecyclerView);
                    if (storyList != null) {
                        id = R.id.tvLogin;
                        TextView tvLogin = ViewBindings.findChildViewById(view, R.id.tvLogin);
                        if (tvLogin != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.userListRecyclerView;
                                RecyclerView userList = ViewBindings.findChildViewById(view, R.id.userListRecyclerView);
                                // Argument order must match the constructor: the story list comes
                                // before the login and title text views, and the user list comes
                                // last.
                                if (userList != null) return new InstaMainBinding((LinearLayout) view, cvLogOut, ivBack, nativeBinding, storyList, tvLogin, tvTitle, userList);
                            }
                        }
                    }
                }
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static InstaMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InstaMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        View root = layoutInflater.inflate(R.layout.activity_insta_main, parent, false);
        // When attach is true, parent must be non-null or addView throws.
        if (attach) parent.addView(root);
        return bind(root);
    }
}
