package com.dallatro.video.player.downtool.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.api.RestClient;
import com.dallatro.video.player.downtool.utils.AppPrefs;

import ui.binding.InstaLoginsBinding;

/**
 * Instagram login in a WebView (opened from AppHelper.showLoginPrompt). When a loaded page's
 * cookies hold a sessionid, the cookie string, the csrf token, the session id and the user id are
 * stored under AppPrefs' keys, the login flag is set and the screen closes.
 */
public class InstaLoginActivity extends AppCompatActivity {

    private int sdkVersion;
    InstaLoginsBinding binding;
    Activity activity;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = InstaLoginsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.swipeRefreshLayout.setRefreshing(false);
                saveLoginIfDone(url);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());

        // The login page is relative to RestClient's base URL, which ends in "/".
        binding.webView.loadUrl(RestClient.baseUrl + "accounts/login/");
    }

    /**
     * Logged in once the page's cookies contain a sessionid. Cookies come as
     * "name=value; name=value".
     */
    void saveLoginIfDone(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null || !cookies.contains("sessionid")) {
            return;
        }
        AppPrefs prefs = AppPrefs.getInstance(activity);
        prefs.putString(AppPrefs.cookiesKey, cookies);
        prefs.putString(AppPrefs.sessionIdKey, cookieValue(cookies, "sessionid"));
        prefs.putString(AppPrefs.csrfKey, cookieValue(cookies, "csrftoken"));
        prefs.putString(AppPrefs.userIdKey, cookieValue(cookies, "ds_user_id"));
        prefs.putBoolean(AppPrefs.instaLoginKey, true);
        finish();
    }

    /**
     * The value of one cookie in a cookie string, or "" when it is absent.
     */
    private static String cookieValue(String cookies, String name) {
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return "";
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
