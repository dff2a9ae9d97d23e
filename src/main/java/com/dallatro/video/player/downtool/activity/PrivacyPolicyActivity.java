package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.R;

import ui.binding.PrivacyPolicyBinding;

/**
 * Shows the privacy policy page, whose address is the privacypolicy setting of
 * SparklePreferences, in a WebView under the header. Opened from MainActivity's drawer and from
 * LetsStartActivity.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    private int sdkVersion;
    PrivacyPolicyBinding binding;

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = PrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupHeader();
        loadPolicy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    // Restores the immersive flags once the system bars become visible again.
    private static void keepImmersiveMode(View view, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }


    private void setupHeader() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        binding.header.lblTitle.setText(R.string.ob_privacy_policy);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
    }

    private void loadPolicy() {
        // The page and the links it follows stay in this WebView instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(AppGlobals.sharedPreferencesHelper.getPrivacypolicy());
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * fromAd is ignored; the screen closes whether or not an ad was shown.
     */
    private void finishFromBack(boolean fromAd) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the interstitial, which then closes the screen.
        AdLoader.getInstance(activity).showInterstitialAd(this::finishFromBack, AdPlacement.AdTrigger.BACK_CLICK);
    }
}
