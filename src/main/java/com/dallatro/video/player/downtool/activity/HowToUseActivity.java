/*
 * Walks the user through a how-to guide made of five panels in one layout: start, one, two, three
 * and four. Each back or next handler shows its target panel and hides the other four, so the path
 * runs start, one, two, three, four and back the same way. The last next button shows an
 * interstitial ad, then opens the entry screen picked by a stored preference and finishes. If the
 * intent marks the launch as coming from the main screen, that button does nothing.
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
import com.allara.sparkle.utils.AppGlobals;

import binding.HowToUseBinding;

public class HowToUseActivity extends AppCompatActivity {


    private int sdkVersion;
    /**
     * Boxed Boolean filled in setupSteps from the "MainActivity" extra, false by default;
     * onNextStepClicked unboxes it, so it must be set before that button is tapped.
     */
    Boolean fromMain;

    HowToUseBinding binding;

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = HowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = this;
        setupSteps();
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


    private void setupSteps() {
        fromMain = getIntent().getBooleanExtra("MainActivity",false);
        // The start panel has no previous step. INVISIBLE hides its back button but keeps its
        // space in the layout, unlike GONE.
        binding.panelStart.backButton.setVisibility(View.INVISIBLE);
        binding.panelStart.nextButton.setOnClickListener(this::showPanelOneFromStart);
        binding.panelOne.backButton.setOnClickListener(this::showStartFromPanelOne);
        binding.panelOne.nextButton.setOnClickListener(this::showPanelTwoFromOne);
        binding.panelTwo.backButton.setOnClickListener(this::showPanelOneFromTwo);
        binding.panelTwo.nextButton.setOnClickListener(this::showPanelThreeFromTwo);
        binding.panelThree.backButton.setOnClickListener(this::showPanelTwoFromThree);
        binding.panelThree.nextButton.setOnClickListener(this::showPanelFourFromThree);
        binding.panelFour.backButton.setOnClickListener(this::showPanelThreeFromFour);
        binding.panelFour.nextButton.setOnClickListener(this::onNextStepClicked);

    }

    /**
     * Each handler is named by the panel it sets VISIBLE and by the panel whose button calls it.
     */
    private void showPanelOneFromStart(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        // Every handler sets all five panels, so the result does not depend on which panel was
        // showing before. A new panel needs a GONE line in each handler.
        binding.panelOne.getRoot().setVisibility(View.VISIBLE);
    }

    private void showStartFromPanelOne(View view) {
        binding.panelStart.getRoot().setVisibility(View.VISIBLE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.GONE);
    }

    private void showPanelTwoFromOne(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.VISIBLE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.GONE);
    }

    private void showPanelOneFromTwo(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.VISIBLE);
    }

    private void showPanelThreeFromTwo(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        binding.panelThree.getRoot().setVisibility(View.VISIBLE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.GONE);
    }

    private void showPanelTwoFromThree(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.VISIBLE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.GONE);
    }

    private void showPanelFourFromThree(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        binding.panelThree.getRoot().setVisibility(View.GONE);
        binding.panelFour.getRoot().setVisibility(View.VISIBLE);
        binding.panelOne.getRoot().setVisibility(View.GONE);
    }

    private void showPanelThreeFromFour(View view) {
        binding.panelStart.getRoot().setVisibility(View.GONE);
        binding.panelTwo.getRoot().setVisibility(View.GONE);
        binding.panelThree.getRoot().setVisibility(View.VISIBLE);
        binding.panelFour.getRoot().setVisibility(View.GONE);
        binding.panelOne.getRoot().setVisibility(View.GONE);
    }

    private void onNextStepClicked(View view) {
        // When fromMain is true, a tap does nothing: no ad and no navigation.
        if (!fromMain) {
            // The EVERY_CLICK trigger is passed, and openNextScreen runs when the ad flow ends.
            AdLoader.getInstance(activity).showInterstitialAd(HowToUseActivity.this::openNextScreen, AdPlacement.AdTrigger.EVERY_CLICK);

        }
    }

    private void openNextScreen(boolean adShown) {
        // The stored value picks the screen: 0 MainActivity, 1 NextStartActivity, 2
        // LetsStartActivity, 3 GetStartActivity, 4 SecondStartActivity, 5 FirstStartActivity. Any
        // other value starts nothing, but the finish below still runs.
        switch (AppGlobals.sharedPreferencesHelper.getShowEntryScreen()) {
            case 0:
                startActivity(new Intent(activity, MainActivity.class));
                break;
            case 1:
                startActivity(new Intent(activity, NextStartActivity.class));
                break;
            case 2:
                startActivity(new Intent(activity, LetsStartActivity.class));
                break;
            case 3:
                startActivity(new Intent(activity, GetStartActivity.class));
                break;
            case 4:
                startActivity(new Intent(activity, SecondStartActivity.class));
                break;
            case 5:
                startActivity(new Intent(activity, FirstStartActivity.class));
                break;

        }
        // Finishing after the start call removes this guide from the back stack, so back from the
        // next screen does not return here.
        finish();
    }
}
