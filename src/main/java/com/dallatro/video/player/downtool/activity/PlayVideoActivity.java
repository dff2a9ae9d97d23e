package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.PlayingListAdapter;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.TimeUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import ui.binding.ActivityPlayVideoBinding;

/**
 * Full-screen player. It shows the one ExoPlayer of the bound VideoService (the callers have
 * already put the playlist and the item in AppSession and asked the service to play), and drives
 * it through the service: play/pause, next and previous go through handleAction, so the queue,
 * shuffle order and notification stay the service's. The queue is AppSession's playlist in a
 * PlayingListAdapter.
 * <p>
 * While shown it owns the video: onStart attaches the player view and lets the service drop its
 * notification and resume. Leaving (onStop) keeps the position in AppSession.startPosition,
 * detaches the view and hands playback back: with play-as-audio on it goes on in the background
 * with its notification, otherwise it pauses, as closing the popup does.
 */
public class PlayVideoActivity extends AppCompatActivity {

    private static final int PROGRESS_INTERVAL_MS = 1000;

    private int sdkVersion;
    ActivityPlayVideoBinding binding;
    Activity activity;
    VideoService videoService;
    ExoPlayer player;
    PlayingListAdapter queueAdapter;
    TimeUtils timeUtils = new TimeUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Set while the seek bar is dragged, so the progress updates do not move it under the finger.
    private boolean seeking = false;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player p, Player.Events events) {
            // Covers play/pause, a new item from next/previous/auto-advance, and the shuffle and
            // repeat modes.
            updateControls();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // Every caller binds the service before opening this screen; without it there is nothing
        // to show.
        videoService = AppSession.getInstance().getPlaybackService();
        if (videoService == null) {
            finish();
            return;
        }
        player = videoService.getExoPlayer();
        setupHeader();
        setupControls();
        setupQueue();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (player == null) return;
        binding.playerView.setPlayer(player);
        player.addListener(playerListener);
        // The screen shows the video now: the service drops its notification and resumes the
        // item if it is ready (the popup pauses it when it hands over to this screen). An item
        // still being prepared plays by itself.
        videoService.hideNotificationAndResume();
        queueAdapter.updateItems(AppSession.getInstance().playlist);
        updateControls();
        handler.post(progressRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player == null) return;
        handler.removeCallbacks(progressRunnable);
        player.removeListener(playerListener);
        // The position reached is where a later prepare of this item starts (see
        // PlayerManager.prepareFullScreen for the other direction).
        AppSession.getInstance().startPosition = player.getCurrentPosition();
        binding.playerView.setPlayer(null);
        if (SettingsHelper.getInstance(activity).isActive()) {
            // Play as audio: it goes on in the background with the media notification.
            videoService.showNotificationIfReady();
        } else {
            videoService.handleAction(VideoService.ACTION_PAUSE);
        }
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

    private void setupHeader() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
    }

    private void setupControls() {
        binding.ivPlayPause.setOnClickListener(v -> videoService.handleAction(VideoService.ACTION_TOGGLE_PAUSE));
        binding.ivNext.setOnClickListener(v -> videoService.handleAction(VideoService.ACTION_NEXT));
        binding.ivPrevious.setOnClickListener(v -> videoService.handleAction(VideoService.ACTION_PREVIOUS));
        binding.tvShuffle.setOnClickListener(this::onShuffleClicked);
        binding.tvRepeat.setOnClickListener(this::onRepeatClicked);
        binding.tvQueue.setOnClickListener(this::onQueueClicked);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar is in percent; while dragging, the position text follows the finger.
                if (fromUser && player.getDuration() > 0) {
                    binding.tvPosition.setText(timeUtils.formatDuration(timeUtils.scaleByPercent(progress, (int) player.getDuration())));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (player.getDuration() > 0) {
                    player.seekTo(timeUtils.scaleByPercent(seekBar.getProgress(), (int) player.getDuration()));
                }
            }
        });
    }

    private void setupQueue() {
        // Tapping a row plays it through the service; removing one rewrites AppSession.playlist.
        queueAdapter = new PlayingListAdapter(activity);
        binding.queueList.setAdapter(queueAdapter);
    }

    /**
     * The service reads the player's shuffle flag for next/previous/auto-advance and draws a new
     * order when it changes; nothing else sets it.
     */
    private void onShuffleClicked(View view) {
        player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
    }

    /**
     * Off: at the end of an item the service moves on through the playlist and stops after the
     * last one. One: the player repeats the item. These are the two modes the service tells apart.
     */
    private void onRepeatClicked(View view) {
        player.setRepeatMode(player.getRepeatMode() == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_OFF : Player.REPEAT_MODE_ONE);
    }

    private void onQueueClicked(View view) {
        if (binding.queueList.getVisibility() == View.VISIBLE) {
            binding.queueList.setVisibility(View.GONE);
        } else {
            queueAdapter.updateItems(AppSession.getInstance().playlist);
            binding.queueList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title of the current item, the play/pause icon and the two toggles (dimmed when off).
     */
    void updateControls() {
        if (AppSession.getInstance().currentItem != null) {
            binding.header.lblTitle.setText(AppSession.getInstance().currentItem.getTitle());
        }
        binding.ivPlayPause.setImageResource(videoService.isPlaying() ? R.drawable.ic_pause_white : R.drawable.ic_play_white);
        binding.tvShuffle.setAlpha(player.getShuffleModeEnabled() ? 1f : 0.5f);
        binding.tvRepeat.setAlpha(player.getRepeatMode() == Player.REPEAT_MODE_ONE ? 1f : 0.5f);
        updateProgress();
    }

    /**
     * Seek bar in percent and the two time texts; an unknown duration (still preparing) leaves
     * them as they are.
     */
    void updateProgress() {
        long duration = player.getDuration();
        if (duration <= 0) return;
        long position = player.getCurrentPosition();
        binding.tvDuration.setText(timeUtils.formatDuration(duration));
        if (!seeking) {
            binding.tvPosition.setText(timeUtils.formatDuration(position));
            binding.seekBar.setProgress(timeUtils.calculatePercent(position, duration));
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
        // Back always goes through the interstitial, which then closes the screen; onStop hands
        // playback back to the service.
        AdLoader.getInstance(activity).showInterstitialAd(this::finishFromBack, AdPlacement.AdTrigger.BACK_CLICK);
    }
}
