package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.BackPressHelper;
import com.dallatro.video.player.downtool.utils.AppHelper;

import callback.BackPressCallback;

import ui.binding.ActivityNextStartBinding;

/**
 * Last onboarding screen (start screen 1): it leads on to MainActivity and offers to share the
 * app.
 */
public class NextStartActivity extends AppCompatActivity {

    private int sdkVersion;
    ActivityNextStartBinding binding;

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivityNextStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = this;
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads are requested on every resume, so returning to this screen asks for new native ads.
        // The bottom banner's include has no inner container: its root takes the ad.
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeMediumAdLayout.rootContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.getRoot(), AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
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


    private void setupListeners() {
        binding.textViewGetStartApp.setOnClickListener(this::onNextClicked);
        binding.textViewShareApp.setOnClickListener(this::onShareClicked);
    }

    private void onNextClicked(View view) {
        // MainActivity opens only from the ad callback. The boolean it passes is ignored.
        AdLoader.getInstance(activity).showInterstitialAd(NextStartActivity.this::openMain, AdPlacement.AdTrigger.MAIN_CLICK);
    }


    private void openMain(boolean adShown) {
        startActivity(new Intent(activity, MainActivity.class));
    }


    private void onShareClicked(View view) {
        AppHelper.shareApp(activity);
    }



    @Override
    public void onBackPressed() {
        // onExitSelected opens ExitActivity and finishes this screen. onBackSelected shows a
        // back-click ad and then runs the default back handling. Cancelling keeps the user here.
        BackPressHelper.getInstance(activity).handleBackPress(new BackPressCallback() {
            @Override
            public void onExitSelected() {
                startActivity(new Intent(activity, ExitActivity.class));
                finish();
            }

            @Override
            public void onCancelled() {
                // Do Nothing

            }

            @Override
            public void onBackSelected() {
                AdLoader.getInstance(activity).showInterstitialAd(this::goBackAfterAd, AdPlacement.AdTrigger.BACK_CLICK);

            }

            private void goBackAfterAd(boolean adShown) {
                // This calls the superclass directly, because this activity's own onBackPressed
                // would open the exit dialog again.
                NextStartActivity.super.onBackPressed();
            }
        }, 1);
    }



}
