package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.TimeUtils;

import java.io.File;
import java.util.Locale;

import ui.binding.ActivityTrimBinding;

/**
 * Video cutter, opened by VideoListAdapter with the extras video_name, path, duration (display
 * text) and duration2 (length in ms). The user picks a start and an end on two bars, and Cut has
 * ffmpeg re-encode that range into a new file in AppHelper.cutterFile. The point it costs was already
 * spent by VideoListAdapter before this screen opened.
 */
public class TrimActivity extends AppCompatActivity {
    private int sdkVersion;
    ActivityTrimBinding binding;
    Activity activity;
    String path;
    /**
     * The "duration2" extra, the video's length in ms: both bars run from 0 to it.
     */
    long durationMs;
    TimeUtils timeUtils = new TimeUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Immersive sticky full-screen flags
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivityTrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        path = getIntent().getStringExtra("path");
        durationMs = getIntent().getLongExtra("duration2", 0);
        initViews();
    }

    private void initViews() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        binding.header.lblTitle.setText(R.string.tl_title_video_cutter);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
        binding.tvVideoName.setText(getIntent().getStringExtra("video_name"));
        binding.tvDuration.setText(getIntent().getStringExtra("duration"));
        // The bars count milliseconds; the range starts as the whole video.
        binding.sbStart.setMax((int) durationMs);
        binding.sbEnd.setMax((int) durationMs);
        binding.sbEnd.setProgress((int) durationMs);
        showRangeTimes();
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRangeTimes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        binding.sbStart.setOnSeekBarChangeListener(listener);
        binding.sbEnd.setOnSeekBarChangeListener(listener);
        binding.btnCut.setOnClickListener(this::onCutClicked);
    }

    private void showRangeTimes() {
        binding.tvStartTime.setText(timeUtils.formatDuration(binding.sbStart.getProgress()));
        binding.tvEndTime.setText(timeUtils.formatDuration(binding.sbEnd.getProgress()));
    }

    private void onCutClicked(View view) {
        long start = binding.sbStart.getProgress();
        long end = binding.sbEnd.getProgress();
        if (end <= start) {
            AppHelper.showShortToast(activity, getString(R.string.tl_trim_range_invalid));
            return;
        }
        if (!AppHelper.cutterFile.exists()) {
            AppHelper.cutterFile.mkdirs();
        }
        // Named from the current time in milliseconds, with the source's extension, which picks
        // the container and its default encoders.
        File file = new File(AppHelper.cutterFile, System.currentTimeMillis() + "." + PermissionUtils.getExtension(new File(path).getName()));
        // Re-encodes from start for (end - start): a stream copy could only cut on keyframes, so
        // the new file would not be the range chosen.
        String[] command = {"-y", "-ss", toSeconds(start), "-i", path, "-t", toSeconds(end - start), String.valueOf(file)};
        AppHelper.showProgressDialog(activity);
        // mobile-ffmpeg calls back on its worker thread, so the result is handled on the main one.
        FFmpeg.executeAsync(command, (executionId, returnCode) -> runOnUiThread(() -> onCutFinished(file, returnCode)));
    }

    /**
     * Return code 0 means success and the new file is handed to the media scanner; on any other
     * code the partial output is deleted.
     */
    private void onCutFinished(File file, int returnCode) {
        AppHelper.hideProgressDialog(activity);
        if (returnCode == 0) {
            MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, TrimActivity::onMediaScanned);
            AppHelper.showShortToast(activity, getString(R.string.tl_trim_success));
        } else {
            file.delete();
            AppHelper.showShortToast(activity, getString(R.string.tl_trim_failed));
        }
    }

    private static void onMediaScanned(String scannedPath, Uri uri) {
    }

    /**
     * ffmpeg's time syntax: 83,250 ms gives "83.250".
     */
    private static String toSeconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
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
