package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.StoryListAdapter;
import com.dallatro.video.player.downtool.adapter.VideoSelectAdapter;
import com.dallatro.video.player.downtool.api.ApiClient;
import com.dallatro.video.player.downtool.model.MediaItem;
import com.dallatro.video.player.downtool.model.ReelDetail;
import com.dallatro.video.player.downtool.model.TrayReel;
import com.dallatro.video.player.downtool.model.TrayResponse;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.AppPrefs;

import callbacks.VideoSelectionListener;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import ui.binding.InstaMainBinding;

/**
 * Instagram stories. Logged out, it shows the login prompt (AppHelper.showLoginPrompt, which opens
 * InstaLoginActivity). Logged in, it lists the stories tray's users; a picked user's stories are
 * listed below, each with a preview (video) and a download into AppHelper.storyDir, both handled
 * by StoryListAdapter. Requests carry the cookie stored by InstaLoginActivity.
 */
public class StoryPostReelsActivity extends AppCompatActivity implements VideoSelectionListener {

    private static final String TRAY_URL = "api/v1/feed/reels_tray/";

    private int sdkVersion;
    InstaMainBinding binding;
    Activity activity;
    AppPrefs prefs;

    /**
     * null until the tray has been loaded for the current login.
     */
    ArrayList<TrayReel> trayList;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = InstaMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        prefs = AppPrefs.getInstance(activity);

        binding.tvTitle.setText(R.string.dl_story_title);
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvLogin.setOnClickListener(view -> AppHelper.showLoginPrompt(activity));
        binding.cvLogOut.setOnClickListener(view -> logOut());

        if (!isLoggedIn()) {
            AppHelper.showLoginPrompt(activity);
        }
    }

    /**
     * Also runs on the return from InstaLoginActivity, so a fresh login loads the tray here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.getRoot(), AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
        boolean loggedIn = isLoggedIn();
        binding.tvLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.cvLogOut.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn && trayList == null) {
            loadTray();
        }
    }

    private boolean isLoggedIn() {
        return prefs.getBoolean(AppPrefs.instaLoginKey);
    }

    void loadTray() {
        AppHelper.showProgressDialog(activity);
        ApiClient.getInstance(activity).fetchStoryTray(new DisposableObserver<TrayResponse>() {
            @Override
            public void onNext(TrayResponse response) {
                trayList = response.getTray() == null ? new ArrayList<>() : response.getTray();
                binding.userListRecyclerView.setAdapter(new VideoSelectAdapter(activity, trayList, StoryPostReelsActivity.this));
            }

            @Override
            public void onError(Throwable e) {
                onRequestFailed(e);
            }

            @Override
            public void onComplete() {
                AppHelper.hideProgressDialog(activity);
            }
        }, TRAY_URL, prefs.getString(AppPrefs.cookiesKey));
    }

    /**
     * A user was picked in the tray: their stories replace the story list.
     */
    @Override
    public void onVideoSelected(int position, TrayReel tray) {
        AppHelper.showProgressDialog(activity);
        String storyUrl = "api/v1/feed/user/" + tray.getUser().getUserId() + "/story/";
        ApiClient.getInstance(activity).fetchUserStories(new DisposableObserver<ReelDetail>() {
            @Override
            public void onNext(ReelDetail reelDetail) {
                ArrayList<MediaItem> stories = reelDetail.getReelFeed() == null || reelDetail.getReelFeed().getItems() == null
                        ? new ArrayList<>() : reelDetail.getReelFeed().getItems();
                binding.storyListRecyclerView.setAdapter(new StoryListAdapter(activity, stories));
            }

            @Override
            public void onError(Throwable e) {
                onRequestFailed(e);
            }

            @Override
            public void onComplete() {
                AppHelper.hideProgressDialog(activity);
            }
        }, storyUrl, prefs.getString(AppPrefs.cookiesKey));
    }

    /**
     * The lists stay as they were and the screen stays usable.
     */
    private void onRequestFailed(Throwable e) {
        e.printStackTrace();
        AppHelper.hideProgressDialog(activity);
        AppHelper.showShortToast(activity, getResources().getString(R.string.dl_request_failed));
    }

    /**
     * Clears the stored cookie (and the WebView's, so the login page asks again) and the login
     * flag, empties both lists and offers the login prompt.
     */
    void logOut() {
        prefs.putString(AppPrefs.cookiesKey, "");
        prefs.putBoolean(AppPrefs.instaLoginKey, false);
        CookieManager.getInstance().removeAllCookies(null);
        trayList = null;
        binding.userListRecyclerView.setAdapter(null);
        binding.storyListRecyclerView.setAdapter(null);
        binding.tvLogin.setVisibility(View.VISIBLE);
        binding.cvLogOut.setVisibility(View.GONE);
        AppHelper.showLoginPrompt(activity);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes after the ad callback whether or not an ad was shown.
        AdLoader.getInstance(activity).showInterstitialAd(isShown -> finish(), AdPlacement.AdTrigger.BACK_CLICK);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
