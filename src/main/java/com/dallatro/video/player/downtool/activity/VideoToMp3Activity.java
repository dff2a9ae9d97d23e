/*
 * Lists the files in the app's MP3 folder and plays a chosen one in a looping preview dialog.
 * onCreate sets full-screen flags, inflates the layout and calls initViews. initViews wires the
 * header and fills the list through FileListAdapter, with this activity as the selection listener.
 * onFileSelected builds the dialog and creates a MediaPlayer for the file, which stays paused
 * until the play button is tapped. It also starts a one-second Handler loop that copies the player
 * position onto the seek bar. The close button stops that loop and releases the player. handler
 * and progressRunnable are replaced on each selection, so they always belong to the latest
 * preview.
 */
package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.FileListAdapter;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;

import listener.OnFileSelectedListener;
import ui.binding.DialogVideoPlayerBinding;
import ui.binding.VideoToMp3Binding;

public class VideoToMp3Activity extends AppCompatActivity implements OnFileSelectedListener {
    /**
     * Created anew in onFileSelected, so it is null until the first file is chosen.
     */
    Handler handler;
    private int sdkVersion;
    VideoToMp3Binding binding;
    /**
     * Set to this in onCreate, before initViews needs it for the adapter and for drawables.
     */
    Activity activity;
    /**
     * Calls updateProgress, which posts this same runnable again, forming the loop.
     */
    Runnable progressRunnable;

    /**
     * Moves the seek bar to the player position in whole seconds, then schedules itself again one
     * second later. This keeps running while playback is paused, until the dialog is closed.
     */
    private void updateProgress(MediaPlayer mediaPlayer, SeekBar seekbar) {
        if (mediaPlayer != null) {
            // Integer division truncates to whole seconds, e.g. 75,400 ms gives 75.
            seekbar.setProgress(mediaPlayer.getCurrentPosition() / 1000);
        }
        handler.postDelayed(progressRunnable, 1000);
    }

    /**
     * Ends the seek-bar updates, stops the player if it is playing and releases it. The dialog is
     * dismissed either way.
     */
    private void stopAndDismiss(MediaPlayer mediaPlayer, Dialog dialog, View view) {
        // The loop is removed first, so no pending tick reads the player after it is released.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        dialog.dismiss();
    }

    /**
     * The icon shows what the next tap will do: the play icon while paused, the pause icon while
     * playing. The preview opens paused, so the first tap starts it.
     */
    private void togglePlayPause(MediaPlayer mediaPlayer, ImageView imgPlay, View view) {
        if (mediaPlayer.isPlaying()) {
            imgPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_play_circle_filled_black_24dp));
            mediaPlayer.pause();
        } else {
            imgPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pause));
            mediaPlayer.start();
        }
    }

    private void initViews() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        binding.header.lblTitle.setText("Video To Mp3");
        // The list is filled once per creation and is not refreshed on resume.
        loadMediaFiles();
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null,binding.header.toolbarQurekaAd);
    }

    @Override
    public void onFileSelected(File file) {
        Dialog dialog = new Dialog(activity);
        DialogVideoPlayerBinding dialogBinding = DialogVideoPlayerBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the close button is the only way out, and that is where the player is
        // released.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        SeekBar seekbar = dialog.findViewById(R.id.seekbar);
        ImageView imgPlay = dialog.findViewById(R.id.ivPlay);
        ImageView imgClose = dialog.findViewById(R.id.ivClose);
        AdLoader.getInstance(activity).loadNativeAd(dialogBinding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BANNER);
        handler = new Handler();
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file.getAbsoluteFile()));
        // A file the player cannot read gives no player, and no preview.
        if (mediaPlayer == null) {
            dialog.dismiss();
            return;
        }
        // Looping restarts the preview at the end, and the seek bar follows it back to zero.
        mediaPlayer.setLooping(true);
        startProgressUpdates(seekbar, mediaPlayer);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null && fromUser) {
                    // Seek-bar units are seconds, so progress 30 seeks to 30,000 ms. fromUser
                    // skips the loop's own setProgress calls, so those never trigger a seek.
                    mediaPlayer.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        imgClose.setOnClickListener(view -> stopAndDismiss(mediaPlayer, dialog, view));
        imgPlay.setOnClickListener(view -> togglePlayPause(mediaPlayer, imgPlay, view));
        // The dialog is already showing; this second call comes after the listeners are wired.
        dialog.show();
    }

    /**
     * tvNotFound is shown when the folder is missing, when listFiles returns null, or when the
     * folder is empty. Otherwise the adapter gets the files in the order listFiles returns them.
     */
    void loadMediaFiles() {
        if (AppHelper.mp3File.exists()) {
            File[] listFiles = AppHelper.mp3File.listFiles();
            if (listFiles != null) {
                if (listFiles.length == 0) {
                    binding.tvNotFound.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.tvNotFound.setVisibility(View.GONE);
                    binding.recyclerView.setAdapter(new FileListAdapter(activity, listFiles, this));
                    return;
                }
            }
            binding.tvNotFound.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvNotFound.setVisibility(View.VISIBLE);
    }

    /**
     * Needs handler to exist already, so onFileSelected creates it first. The max is the duration
     * in whole seconds, e.g. 185,700 ms gives 185, and the first tick comes one second later.
     */
    protected void startProgressUpdates(SeekBar seekBar, MediaPlayer mediaPlayer) {
        seekBar.setMax(mediaPlayer.getDuration() / 1000);
        progressRunnable = () -> updateProgress(mediaPlayer, seekBar);
        handler.postDelayed(progressRunnable, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Immersive sticky full-screen flags
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = VideoToMp3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A native ad is loaded each time the activity resumes.
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeMediumAdLayout.rootContainer, AdPlacement.AdFormat.NATIVE_MEDIUM);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again whenever the window regains focus, e.g. after a dialog
        // closes.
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

    /**
     * Header back arrow, with the same behaviour as the system back key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
