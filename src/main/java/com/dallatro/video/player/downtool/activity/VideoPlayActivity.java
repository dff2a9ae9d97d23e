package com.dallatro.video.player.downtool.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;

import ui.binding.VideoPlayBinding;

/**
 * Plays one saved video, the file path in the extra "path", in a VideoView with the platform's
 * MediaController. PlayerActivity is the same screen fed a stream URL.
 */
public class VideoPlayActivity extends AppCompatActivity {
    VideoPlayBinding binding;
    private int sdkVersion;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    /**
     * What the VideoView plays: a file path or a URL, both taken by setVideoPath.
     */
    String getVideoPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = VideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setVideoPath(getVideoPath());
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        // The screen finishes after the ad callback whether or not an ad was shown.
        AdLoader.getInstance(this).showInterstitialAd(isShown -> finish(), AdPlacement.AdTrigger.BACK_CLICK);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
