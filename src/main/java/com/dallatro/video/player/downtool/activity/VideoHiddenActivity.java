package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.VideoHiddenAdapter;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.model.MediaInfo;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.AppPrefs;
import com.dallatro.video.player.downtool.utils.VideoStorage;
import com.dallatro.video.player.downtool.video.VideoLoadCallback;
import com.dallatro.video.player.downtool.video.VideoLoader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import fileio.FileHelper;
import ui.binding.ActivityVideoHiddenBinding;

/**
 * The vault, opened by LockActivity after the PIN: the videos in AppHelper.hiddenVideosPath in a
 * VideoHiddenAdapter grid. "Hide video" lists the device's videos and moves the one picked into
 * the vault under a 12-character prefix (the time down to the millisecond, DDDHHmmssSSS) followed
 * by its own name, which keeps names from different folders apart; its folder is remembered under
 * that name. A selected video (the adapter's single selection, kept in the static fields below) is
 * unhidden with AppHelper.moveAndScanFile, which drops the prefix again and scans it back into the
 * library, or deleted after a confirmation.
 */
public class VideoHiddenActivity extends AppCompatActivity {

    /**
     * The 12-character prefix of a hidden name (when it was hidden); moveAndScanFile drops it.
     */
    private static final String HIDDEN_PREFIX_FORMAT = "DDDHHmmssSSS";

    /**
     * Shown by VideoHiddenAdapter while a video is selected.
     */
    public static View selectionBar;
    public static ArrayList<MediaInfo> selectedVideos = new ArrayList<>();
    public static int selectedPosition = -1;

    private int sdkVersion;
    ActivityVideoHiddenBinding binding;
    Activity activity;
    ArrayList<MediaInfo> hiddenVideos = new ArrayList<>();
    VideoHiddenAdapter adapter;
    Dialog deleteDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivityVideoHiddenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        selectionBar = binding.selectionBar;
        setupHeader();
        adapter = new VideoHiddenAdapter(activity, hiddenVideos);
        binding.recyclerView.setAdapter(adapter);
        binding.tvHide.setOnClickListener(this::onHideClicked);
        binding.tvUnhide.setOnClickListener(this::onUnhideClicked);
        binding.tvDelete.setOnClickListener(this::onDeleteClicked);
        loadHiddenVideos();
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

    // Restores the immersive flags once the system bars become visible again.
    private static void keepImmersiveMode(View view, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }

    private void setupHeader() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        binding.header.lblTitle.setText(R.string.pb_hidden_title);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
    }

    /**
     * Lists the vault again and clears the selection. Each file becomes a MediaInfo whose title is
     * its name without the prefix and whose shareUrl (what the adapter shows) is its path.
     */
    void loadHiddenVideos() {
        hiddenVideos.clear();
        File[] files = new File(AppHelper.hiddenVideosPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isFile()) continue;
                MediaInfo video = new MediaInfo();
                video.setTitle(file.getName().length() > HIDDEN_PREFIX_FORMAT.length() ? file.getName().substring(HIDDEN_PREFIX_FORMAT.length()) : file.getName());
                video.setShareUrl(file.getAbsolutePath());
                hiddenVideos.add(video);
            }
        }
        selectedPosition = -1;
        selectedVideos.clear();
        selectionBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        binding.tvEmpty.setVisibility(hiddenVideos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The device's videos, newest first, in a list to pick the one to hide.
     */
    private void onHideClicked(View view) {
        new VideoLoader(activity).load(new VideoLoadCallback() {
            @Override
            public void onVideosLoaded(ArrayList<DownloadEntry> videos) {
                if (videos.isEmpty()) {
                    AppHelper.showShortToast(activity, "No videos found");
                    return;
                }
                String[] titles = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    titles[i] = videos.get(i).getTitle();
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.pb_hide_video)
                        .setItems(titles, (dialog, which) -> hideVideo(videos.get(which)))
                        .show();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Moves the file into the vault as prefix + name (a name no file in the vault has), remembers
     * its folder for the unhide, drops it from the favourites, and scans the old path so that the
     * video leaves the media library.
     */
    void hideVideo(DownloadEntry video) {
        File source = new File(video.getPath());
        String hiddenName;
        do {
            hiddenName = new SimpleDateFormat(HIDDEN_PREFIX_FORMAT, Locale.US).format(new Date()) + source.getName();
        } while (new File(AppHelper.hiddenVideosPath, hiddenName).exists());
        try {
            FileHelper.moveFile(source, new File(AppHelper.hiddenVideosPath, hiddenName));
        } catch (IOException e) {
            e.printStackTrace();
            AppHelper.showShortToast(activity, "Video could not be hidden");
            return;
        }
        AppPrefs.getInstance(activity).putString(hiddenName, source.getParent());
        ArrayList<DownloadEntry> favorites = VideoStorage.getFavorites(activity);
        if (favorites != null) {
            for (int i = favorites.size() - 1; i >= 0; i--) {
                if (favorites.get(i).getPath().equalsIgnoreCase(source.getPath())) VideoStorage.removeFavorite(activity, i);
            }
        }
        MediaScannerConnection.scanFile(activity, new String[]{source.getAbsolutePath()}, null, null);
        loadHiddenVideos();
    }

    /**
     * Back to the folder it was hidden from (Movies/Video Player when that is not known, e.g. a
     * file put in the vault by another app), without the prefix.
     */
    private void onUnhideClicked(View view) {
        for (MediaInfo video : selectedVideos) {
            String hiddenName = new File(video.getShareUrl()).getName();
            String folder = AppPrefs.getInstance(activity).getString(hiddenName);
            if (folder.isEmpty()) {
                folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + AppHelper.appFolder;
            }
            if (!folder.endsWith("/")) {
                folder = folder + "/";
            }
            AppHelper.moveAndScanFile(folder, folder + hiddenName, video.getShareUrl(), activity);
        }
        loadHiddenVideos();
    }

    private void onDeleteClicked(View view) {
        if (selectedVideos.isEmpty()) return;
        MediaInfo video = selectedVideos.get(0);

        deleteDialog = new Dialog(activity);
        deleteDialog.setContentView(R.layout.dialog_delete);
        // The transparent window background lets the layout's own shape show. The dialog closes on
        // back or on a tap outside it.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setCancelable(true);
        deleteDialog.setCanceledOnTouchOutside(true);
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView lblMsg = deleteDialog.findViewById(R.id.lblMsg);
        TextView lblYes = deleteDialog.findViewById(R.id.lblYes);
        TextView lblNo = deleteDialog.findViewById(R.id.lblNo);
        lblMsg.setText("Are you sure" + " want to delete " + video.getTitle() + " ?");

        lblYes.setOnClickListener(v -> deleteVideo(video, v));
        lblNo.setOnClickListener(v -> deleteDialog.dismiss());

        deleteDialog.show();
    }

    private void deleteVideo(MediaInfo video, View view) {
        new File(video.getShareUrl()).delete();
        deleteDialog.dismiss();
        loadHiddenVideos();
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
        // Back always goes through the interstitial, which then closes the screen.
        AdLoader.getInstance(activity).showInterstitialAd(this::finishFromBack, AdPlacement.AdTrigger.BACK_CLICK);
    }
}
