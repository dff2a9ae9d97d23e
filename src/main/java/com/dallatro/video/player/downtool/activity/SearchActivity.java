package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.fragments.LocalVideoFragment;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import ui.binding.ActivitySearchBinding;

/**
 * Searches the device's videos (AppSession.allVideos) by title, ignoring case. The results are
 * shown by a LocalVideoFragment hosted here as currentFragment: for this host the fragment loads
 * nothing itself, so every change of the query hands it the matching videos through onFilesLoaded
 * and re-binds them with clearSelection. An empty query matches every title, so the screen opens
 * with all videos. Playing and deleting a result are the fragment's.
 */
public class SearchActivity extends BaseServiceActivity {

    private int sdkVersion;
    ActivitySearchBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupHeader();
        setupResults();
        setupSearchInput();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
        // The fragment's list exists from onStart on; the results are (re)built for the query as
        // it stands, the first time included.
        filterVideos(binding.searchInput.getText().toString());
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
        binding.header.lblTitle.setText(R.string.pb_search_title);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
    }

    private void setupResults() {
        // currentFragment is what BaseServiceActivity forwards rotation to.
        LocalVideoFragment fragment = new LocalVideoFragment();
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    private void setupSearchInput() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterVideos(s.toString());
            }
        });
    }

    /**
     * The videos of AppSession.allVideos whose title contains the query, ignoring case, in that
     * list's order; they also become the playlist when one of them is played.
     */
    void filterVideos(String query) {
        String needle = query.toLowerCase(Locale.getDefault());
        ArrayList<DownloadEntry> results = new ArrayList<>();
        for (DownloadEntry video : AppSession.getInstance().allVideos) {
            if (video.getTitle().toLowerCase(Locale.getDefault()).contains(needle)) {
                results.add(video);
            }
        }
        currentFragment.onFilesLoaded(results);
        currentFragment.clearSelection();
    }

    /**
     * The fragment reports here after it deleted a result's file. Its list for this host is only
     * what the search handed it, so the deleted video is dropped from allVideos and the results
     * are built again.
     */
    @Override
    public void onMediaListReady(ArrayList<DownloadEntry> videos) {
        Iterator<DownloadEntry> iterator = AppSession.getInstance().allVideos.iterator();
        while (iterator.hasNext()) {
            if (!new File(iterator.next().getPath()).exists()) {
                iterator.remove();
            }
        }
        filterVideos(binding.searchInput.getText().toString());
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
