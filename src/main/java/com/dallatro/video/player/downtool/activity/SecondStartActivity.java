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
import com.dallatro.video.player.downtool.R;

import callback.BackPressCallback;

import ui.binding.GetStartBinding;

/**
 * Onboarding screen (start screen 4) that reuses the get-start layout with its own image and text,
 * like FirstStartActivity, and leads on to GetStartActivity.
 */
public class SecondStartActivity extends AppCompatActivity {

    private int sdkVersion;
    GetStartBinding binding;

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = GetStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads are requested on every resume, so returning to this screen asks for new native ads.
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeMediumAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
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


    private void setupViews() {
        binding.imageView5.setImageDrawable(getResources().getDrawable(R.drawable.logo));
        // As on FirstStartActivity, this page has no rate button.
        binding.textViewRateUs.setVisibility(View.GONE);
        binding.textViewGetStartApp.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        // GetStartActivity opens only from the ad callback. The boolean it passes is ignored.
        AdLoader.getInstance(activity).showInterstitialAd(SecondStartActivity.this::openGetStart, AdPlacement.AdTrigger.MAIN_CLICK);
    }


    private void openGetStart(boolean adShown) {
        startActivity(new Intent(activity, GetStartActivity.class));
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
                SecondStartActivity.super.onBackPressed();
            }
        }, 4);
    }



}
