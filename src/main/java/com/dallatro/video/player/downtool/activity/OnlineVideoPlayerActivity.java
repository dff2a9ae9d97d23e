/*
 * Streams the URL given in the "url" extra with an ExoPlayer built in onCreate and shown in the
 * layout's player view, titling the screen from the "name" extra. Playback starts at once, and the
 * player is released in onDestroy. Back waits for the interstitial callback, and immersive full
 * screen is re-applied on visibility changes and when focus returns.
 */
package com.dallatro.video.player.downtool.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import ui.binding.ActivityOnlineVideoPlayerBinding;

/**
 * Plays an IPTV stream, the extra "url", in its own ExoPlayer; the extra "name" is the title. The
 * player lives as long as the screen.
 */
public class OnlineVideoPlayerActivity extends AppCompatActivity {
    ActivityOnlineVideoPlayerBinding binding;
    /**
     * Created in onCreate and released in onDestroy, so it exists only while the activity does.
     */
    ExoPlayer player;
    private int sdkVersion;

    /**
     * If the fullscreen bit is cleared, the immersive flags are set again.
     */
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

        binding = ActivityOnlineVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("name"));

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("url")));
        // prepare starts loading the stream; play makes it start as soon as enough is buffered.
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; after this the player cannot be reused.
        player.release();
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
