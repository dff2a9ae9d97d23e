/*
 * Lists the videos of the folder held in the shared app session, plays a tapped video through the
 * bound playback service, and deletes one after a confirmation dialog. onCreate fills the header
 * from appState.currentFolder, wires the adapter, then starts VideoLoader. Its callback stores the
 * full scan in AppSession, regroups it into folders and gives the current folder's list to the
 * adapter. Playback writes playlist, current item and start position into AppSession before the
 * player screen opens. Leaving the screen always goes through an interstitial ad before finish.
 */
package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.adapter.VideoAdapter;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.VideoStorage;
import com.dallatro.video.player.downtool.video.VideoLoadCallback;
import com.dallatro.video.player.downtool.video.VideoLoader;

import callback.DeleteCallback;

import java.io.File;
import java.util.ArrayList;

import folder.FolderUtils;
import folder.VideoFolder;

import ui.binding.FolderDetailBinding;

public class FolderDetailActivity extends BaseServiceActivity implements DeleteCallback {

    /**
     * The list the adapter shows and the playlist handed to the session. In the branch with no
     * pending deletion it becomes the same object as currentFolder.getVideos(), so deleteVideo's
     * removal then changes the folder's list too.
     */
    ArrayList<DownloadEntry> videos = new ArrayList<>();
    /**
     * Replaced with a new grouping each time a load completes.
     */
    ArrayList<VideoFolder> folders = new ArrayList<>();
    /**
     * Set by onDelete as soon as the dialog opens and never cleared, so it stays set even if the
     * user answers No; null means no deletion was requested.
     */
    DownloadEntry selectedVideo = null;
    VideoAdapter adapter;
    private int sdkVersion;
    FolderDetailBinding binding;


    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = FolderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = this;
        setupHeader();
        setupBackButton();
        setupAdapter();
        loadVideos();
    }

    @Override
    public void onMediaListReady(ArrayList<DownloadEntry> videos) {
        // currentFragment comes from BaseServiceActivity. The list is dropped while no fragment is
        // attached.
        if (currentFragment == null) return;
        currentFragment.onFilesLoaded(videos);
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


    void setupHeader() {
        // With no folder or no title, the layout's own label text stays.
        if (appState.currentFolder != null && appState.currentFolder.getTitle() != null) {
            binding.header.lblTitle.setText(appState.currentFolder.getTitle());
        }
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);

    }

    void setupBackButton() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // The header arrow takes the same route as system back, so it also shows the interstitial
        // before finishing.
        onBackPressed();
    }

    void setupAdapter() {
        // A tap on an item calls playVideo; setCallback(this) sends delete requests to onDelete.
        adapter = new VideoAdapter(activity, this::playVideo);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCallback(this);
    }

    void loadVideos() {
        new VideoLoader(activity).load(new VideoLoadCallback() {
            @Override
            public void onVideosLoaded(ArrayList<DownloadEntry> loaded) {
                // The session's full list is replaced with the fresh scan before the folder's list
                // is read below.
                AppSession.getInstance().allVideos = loaded;
                folders = FolderUtils.groupByFolder(loaded);
                if (selectedVideo != null) {
                    // Drops every entry whose title equals the selected video's title, ignoring
                    // case. The i-- after remove keeps the index on the entry that slid into the
                    // freed slot: with titles [A, a, B] and A selected, index 0 is removed, i goes
                    // back to 0 and removes the former a, then B stays, leaving [B].
                    for (int i = 0; i < AppSession.getInstance().currentFolder.getVideos().size(); i++) {
                        DownloadEntry downloadEntry = AppSession.getInstance().currentFolder.getVideos().get(i);
                        if (downloadEntry.getTitle().equalsIgnoreCase(selectedVideo.getTitle())) {
                            AppSession.getInstance().currentFolder.getVideos().remove(i--);
                        }
                    }
                    // Fills the existing object rather than replacing it, so videos keeps its
                    // identity.
                    videos.clear();
                    videos.addAll(AppSession.getInstance().currentFolder.getVideos());

                } else {
                    // With no pending deletion, videos is the folder's own list, not a copy.
                    videos = AppSession.getInstance().currentFolder.getVideos();
                }

                adapter.setVideos(videos);
            }

            // A failed load leaves the list and the adapter as they were.
            @Override
            public void onError(Exception e) {
            }


        });
    }

    void playVideo(DownloadEntry video) {
        // The whole list shown here becomes the playlist, and the tapped item always starts at
        // position 0.
        AppSession.getInstance().playlist = videos;
        AppSession.getInstance().currentItem = video;
        AppSession.getInstance().startPosition = 0L;
        // Nothing happens without a bound service or while the session is loading. While the
        // popup is showing, the pick goes to the popup (overlay permission flow) instead.
        if (AppSession.getInstance().getPlaybackService() != null && !AppSession.getInstance().isLoading) {
            if (!AppSession.getInstance().isPopupMode()) {
                // The item is prepared before the player screen opens; the notification is
                // refreshed only after that screen has been launched.
                AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
                Intent playIntent = new Intent(activity, PlayVideoActivity.class);
                activity.startActivity(playIntent);
                if (AppSession.getInstance().videoService != null) {
                    AppSession.getInstance().videoService.showNotificationIfReady();
                }

            } else {
                ensureOverlayPermission(activity, true);
            }


        }
    }

    @Override
    public void onDelete(DownloadEntry video) {
        // Stored before the user confirms, so the title filter in loadVideos uses it whatever the
        // answer.
        selectedVideo = video;
        showDeleteDialog(video);
    }

    Dialog deleteDialog = null;

    void showDeleteDialog(DownloadEntry video) {

        // A new Dialog is built for each request and kept in deleteDialog, which dismissDialog and
        // deleteVideo close; the field always points at the latest one.
        deleteDialog = new Dialog(activity);
        deleteDialog.setContentView(R.layout.dialog_delete);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setCancelable(true);
        deleteDialog.setCanceledOnTouchOutside(true);
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView lblMsg = deleteDialog.findViewById(R.id.lblMsg);
        TextView lblYes = deleteDialog.findViewById(R.id.lblYes);
        TextView lblNo = deleteDialog.findViewById(R.id.lblNo);
        lblMsg.setText("Are you sure" + " want to delete " + video.getTitle() + " ?");

        // Yes deletes the given entry; No only closes. A tap outside or system back cancels too.
        lblYes.setOnClickListener(v -> deleteVideo(video, v));
        lblNo.setOnClickListener(this::dismissDialog);

        deleteDialog.show();
    }

    private void dismissDialog(View view) {
        deleteDialog.dismiss();
    }

    private void deleteVideo(DownloadEntry video, View view) {
        File file = new File(video.getPath());
        // Favorites and the list are updated only when the file exists and is removed from
        // storage. Otherwise the dialog just closes and nothing else changes.
        if (file.exists()) {
            if (file.delete()) {
                if (VideoStorage.getFavorites(activity) != null) {
                    // getFavorites is called again for each bound check and test. Entries are
                    // matched by path ignoring case, and i-- after each removal makes the next
                    // pass test the same index again.
                    for (int i = 0; i < VideoStorage.getFavorites(activity).size(); i++) {
                        if (VideoStorage.getFavorites(activity).get(i).getPath().equalsIgnoreCase(video.getPath())) {
                            VideoStorage.removeFavorite(activity, i--);
                        }
                    }
                }

                // Removal uses DownloadEntry equality on the given object, then the adapter is
                // given the same list again.
                videos.remove(video);
                adapter.setVideos(videos);

            }
        }
        // Runs in every case, including a missing file or a failed delete.
        deleteDialog.dismiss();

    }

    @Override
    public void onBackPressed() {
        // System back and the header arrow both end here; finish runs from the ad callback
        // whatever fromAd is.
        AdLoader.getInstance(activity).showInterstitialAd(FolderDetailActivity.this::finishFromBack, AdPlacement.AdTrigger.MAIN_CLICK);
    }

    private void finishFromBack(boolean fromAd) {
        finish();
    }


}
