/*
 * Shows the first onboarding screen in immersive full screen, reloads two native ads on each
 * resume, and moves on to SecondStartActivity through an interstitial ad. The immersive flags are
 * set in onCreate and put back from two places: the decor-view visibility listener, and
 * onWindowFocusChanged when focus returns. It reuses the GetStart layout binding and replaces that
 * layout's image and first text with its own. Back presses go through BackPressHelper.
 */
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
import com.dallatro.video.player.downtool.utils.AppHelper;

import callback.BackPressCallback;

import ui.binding.GetStartBinding;

public class FirstStartActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and checked in onWindowFocusChanged.
     */
    private int sdkVersion;
    GetStartBinding binding;

    /**
     * Set to this in onCreate and used as the Context for ads, intents and the rate call, so it is
     * null until onCreate runs.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        // Bars shown by a user gesture go through keepImmersiveMode, which hides them again.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = GetStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the ads are requested again each time the user returns to this
        // screen, not only on first open.
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeMediumAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Puts the flags back only when the window gains focus, for example after a dialog closes
        // or the user comes back to the app.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    // Restores the immersive flags once the system bars become visible again.
    private static void keepImmersiveMode(View view, int visibility) {
        // A clear fullscreen bit means the bars are visible, so the flags are set again. While the
        // bit is set, nothing changes.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }


    private void setupViews() {
        // The layout binding is shared with GetStartActivity; these calls give this screen its own
        // image and first text.
        binding.imageView5.setImageDrawable(getResources().getDrawable(R.drawable.ic_first_start));
        binding.text1.setText(R.string.first1);
        // While the button stays GONE it cannot be tapped, so onRateClicked is not reached from
        // the screen as set up here.
        binding.textViewRateUs.setVisibility(View.GONE);
        binding.textViewRateUs.setText("Let Check New Features");
        binding.textViewGetStartApp.setOnClickListener(this::onNextClicked);
        binding.textViewRateUs.setOnClickListener(this::onRateClicked);
    }

    private void onNextClicked(View view) {
        // Navigation waits for the ad flow. openSecondStart ignores adShown and does not finish
        // this activity, so back from the next screen returns here.
        AdLoader.getInstance(activity).showInterstitialAd(FirstStartActivity.this::openSecondStart, AdPlacement.AdTrigger.MAIN_CLICK);
    }


    private void openSecondStart(boolean adShown) {
        startActivity(new Intent(activity, SecondStartActivity.class));
    }


    private void onRateClicked(View view) {
        AppHelper.rateApp(activity);
    }



    @Override
    public void onBackPressed() {
        // Only onExitSelected leaves this screen: it opens ExitActivity and finishes this one.
        // Cancelling or going back (onBackSelected) keeps the user here.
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
                // Do Nothing

            }
        }, 5);
    }



}
