package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.VideoListAdapter;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.video.VideoLoadCallback;
import com.dallatro.video.player.downtool.video.VideoLoader;

import java.util.ArrayList;

import ui.binding.ActivityVideoListBinding;

/**
 * Lists every video on the device for one of the Tools tab's two tools. The "type" extra is true
 * for Convert to MP3 and false for the video cutter; VideoListAdapter offers the matching option
 * on each video and does the conversion or opens TrimActivity.
 */
public class VideoListActivity extends AppCompatActivity {
    private int sdkVersion;
    ActivityVideoListBinding binding;
    Activity activity;
    /**
     * The "type" extra: true shows Convert to MP3, false the video cutter.
     */
    boolean mp3Mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Immersive sticky full-screen flags
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        mp3Mode = getIntent().getBooleanExtra("type", false);
        initViews();
        loadVideos();
    }

    private void initViews() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        binding.header.lblTitle.setText(mp3Mode ? R.string.tl_title_video_to_mp3 : R.string.tl_title_video_cutter);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
    }

    void loadVideos() {
        new VideoLoader(activity).load(new VideoLoadCallback() {
            @Override
            public void onVideosLoaded(ArrayList<DownloadEntry> videos) {
                binding.recyclerView.setAdapter(new VideoListAdapter(activity, videos, mp3Mode));
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    private static void keepImmersiveMode(View view, int visibility) {
        // Re-applies the flags whenever the system clears the full-screen flag.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(5894);
        }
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
        AdLoader.getInstance(activity).showInterstitialAd(this::finishFromBack, AdPlacement.AdTrigger.BACK_CLICK);
    }
}
