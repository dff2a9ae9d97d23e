package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;

import ui.binding.ActivityInstaPreviewVideoPlayBinding;

/**
 * Preview player for a story video: plays the URL in the "path" extra (sent by StoryListAdapter)
 * in a VideoView with a MediaController. The "isHiddenShareOption" extra is not read, because
 * this layout has no share view.
 */
public class InstaPreviewVideoPlayerActivity extends AppCompatActivity {

    private int sdkVersion;
    ActivityInstaPreviewVideoPlayBinding binding;
    Activity activity;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = ActivityInstaPreviewVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        playVideo(getIntent().getStringExtra("path"));
    }

    /**
     * Playback starts as soon as the stream is prepared; the controller gives pause and seek.
     */
    private void playVideo(String path) {
        MediaController mediaController = new MediaController(activity);
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setVideoURI(Uri.parse(path));
        binding.videoView.setOnPreparedListener(mediaPlayer -> binding.videoView.start());
        binding.videoView.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.getRoot(), AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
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
