/*
 * Shows two buttons that each open VideoListActivity, with the boolean extra "type" set to true
 * for the first and false for the second, once the interstitial ad call hands control back.
 * onCreateView binds the clicks and the toolbar ad, and every onResume loads the large native ad
 * and refreshes the points text.
 */
package com.dallatro.video.player.downtool.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.activity.VideoListActivity;
import com.dallatro.video.player.downtool.utils.KxApp;

import databinding.FragmentVideoCategoryBinding;

public class VideoCategoryFragment extends AbstractFileListFragment {


    FragmentVideoCategoryBinding binding;
    Activity activity;
    Handler handler;
    Runnable pendingTask;



    @Override
    public View  onCreateView(

            LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState) {

        binding = FragmentVideoCategoryBinding.inflate(inflater, container, false);
        activity=getActivity();

        bindClicks();
        return binding.getRoot();
    }

    void bindClicks () {
        binding.btnFirstType.setOnClickListener( this::onFirstTypeClicked);
        binding.btnSecondType.setOnClickListener( this::onSecondTypeClicked);

        QurekaAdManager.getInstance(getActivity()).bindToolbarAd(binding.qurekaIcon,binding.qurekaImage,binding.qurekaTitle,binding.qurekaButton,binding.qurekaBanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BIG);



        // The point count is read from preferences on each resume, so a change made on another
        // screen shows when the user returns.
        binding.tvRemainPoint.setText("Remain Point : "+ KxApp.preferences.getPoints());

    }

// First type

    private void openFirstType(boolean isShowingAd) {
        // isShowingAd is not read, so the screen opens the same way whether or not an ad was
        // shown.
        startActivity(
                new Intent(activity, VideoListActivity.class)
                        .putExtra("type", true)
        );
    }

    private void onFirstTypeClicked(View v) {
        // The screen opens from the callback handed to showInterstitialAd, not directly from the
        // click.
        AdLoader.getInstance(activity).showInterstitialAd(
                this::openFirstType,
                AdPlacement.AdTrigger.MAIN_CLICK
        );
    }

    // Second Type
    private void openSecondType(boolean isShowingAd) {
        startActivity(
                new Intent(activity, VideoListActivity.class)
                        .putExtra("type", false)
        );
    }


    private void onSecondTypeClicked(View v) {
        // Follows the same flow as the first button; only the "type" extra differs, set to false.
        AdLoader.getInstance(activity).showInterstitialAd(
             this::openSecondType,
                AdPlacement.AdTrigger.MAIN_CLICK
        );
    }


}
