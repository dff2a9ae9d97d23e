/*
 * Shows a set of source buttons that each open a screen after an interstitial ad step, and loads
 * two medium native ads each time the fragment resumes. onCreate captures the host activity, and
 * onCreateView inflates the binding and wires every button to onClick. onClick routes by view id
 * to a launch helper wrapped in AdLoader.showInterstitialAd. Both the ad loader and the launched
 * intents use the captured activity.
 */
package com.dallatro.video.player.downtool.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.FbActivity;
import com.dallatro.video.player.downtool.activity.MyCreationActivity;
import com.dallatro.video.player.downtool.activity.MyDownloadedActivity;
import com.dallatro.video.player.downtool.activity.StoryPostReelsActivity;
import com.dallatro.video.player.downtool.activity.TwitterActivity;

import androidx.annotation.Nullable;

import binding.FragmentSocialAppsBinding;

public class SocialAppsFragment extends Fragment implements View.OnClickListener {
    Activity activity;
    FragmentSocialAppsBinding binding;
    void openTwitter() {
        startActivity(new Intent(activity, TwitterActivity.class));
    }
    void openInstagram() {
        startActivity(new Intent(activity, StoryPostReelsActivity.class));
    }
    void openFacebook() {
        startActivity(new Intent(activity, FbActivity.class));
    }
    /**
     * Two buttons share this one activity and are told apart only by the "type" extra string.
     */
    void openMyCreation(String type) {
        startActivity(new Intent(activity, MyCreationActivity.class).putExtra("type", type));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached. The activity is captured here so
        // that click handlers and onResume can use it later.
        activity = requireActivity();
    }
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSocialAppsBinding.inflate(inflater, container, false);
        setClickListeners();

        return binding.getRoot();
    }

    /**
     * Six layouts share this fragment as their listener, and onClick tells them apart by id.
     */
    void setClickListeners() {
        binding.facebookLayout.setOnClickListener(this);
        binding.instagramLayout.setOnClickListener(this);
        binding.myCreationLayout.setOnClickListener(this);
        binding.twitterLayout.setOnClickListener(this);
        binding.whatsAppBusinessLayout.setOnClickListener(this);
        binding.whatsAppLayout.setOnClickListener(this);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every case defers navigation to the ad callback and never reads its success flag, so the
        // screen opened does not depend on whether an ad was shown.
        switch (v.getId()){
            case R.id.llTwitter:
                AdLoader.getInstance(activity).showInterstitialAd(success -> {
                    openTwitter();
                }, AdPlacement.AdTrigger.MAIN_CLICK);

                break;
            case R.id.llInsta:
                AdLoader.getInstance(activity).showInterstitialAd(success -> {
                    openInstagram();
                }, AdPlacement.AdTrigger.MAIN_CLICK);

                break;
            case R.id.llFacebook:
                AdLoader.getInstance(activity).showInterstitialAd(success -> {
                    openFacebook();
                }, AdPlacement.AdTrigger.MAIN_CLICK);

                break;

            case R.id.llMyCreation:
                AdLoader.getInstance(activity).showInterstitialAd(success -> {
                    // Unlike the last two cases, this starts MyDownloadedActivity directly rather
                    // than going through openMyCreation.
                    startActivity(new Intent(activity, MyDownloadedActivity.class));
                }, AdPlacement.AdTrigger.MAIN_CLICK);

                break;

            case R.id.llWhatsapp:
                AdLoader.getInstance(activity).showInterstitialAd(success -> {
                    openMyCreation("whatsApp");
                }, AdPlacement.AdTrigger.MAIN_CLICK);
                break;

            case R.id.llWhatsAppBusiness:
                AdLoader.getInstance(activity).showInterstitialAd(success -> {
                    openMyCreation("whatsAppBusiness");
                }, AdPlacement.AdTrigger.MAIN_CLICK);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The binding already exists by now because onCreateView comes
        // before onResume, and both containers are asked to load again each time the user returns
        // here.
        AdLoader.getInstance(activity).loadNativeAd(binding.adLayoutOne.adContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
        AdLoader.getInstance(activity).loadNativeAd(binding.adLayoutTwo.adContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
    }
}
