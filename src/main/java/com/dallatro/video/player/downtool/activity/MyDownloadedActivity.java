/*
 * Gathers the files saved in five download folders into an image list and a video list once in
 * onCreate, then shows them on two ViewPager pages, with the lists handed to a
 * DownloadListFragment and a DownloadGridFragment. Two custom tab views switch the pager, and each
 * page change re-colors them through highlightTab. Immersive full screen is kept by the visibility
 * listener and by onWindowFocusChanged, and back waits for the interstitial callback before
 * finishing.
 */
package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.fragments.DownloadGridFragment;
import com.dallatro.video.player.downtool.fragments.DownloadListFragment;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.io.File;
import java.util.ArrayList;

import ui.binding.ActivityPhotovideoBinding;

/**
 * What the downloaders saved (the Facebook, Twitter, Story, WhatsApp and WhatsApp Business folders
 * under Pictures/Video Player) in two tabs: the images (DownloadListFragment) and the .mp4 videos
 * (DownloadGridFragment). Each fragment shows its own empty view.
 */
public class MyDownloadedActivity extends AppCompatActivity {
    /**
     * images and videos are filled by loadFiles before the pager adapter exists, and the fragments
     * receive these same list objects; nothing here refills them later.
     */
    ActivityPhotovideoBinding binding;
    ArrayList<File> images = new ArrayList<>();
    ArrayList<File> videos = new ArrayList<>();
    Activity activity;
    private int sdkVersion;

    /**
     * Runs when the system UI visibility changes; if the fullscreen bit is clear (bars came back),
     * the immersive flags are applied again.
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

        binding = ActivityPhotovideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        binding.header.lblTitle.setText("My Downloads");
        binding.header.backImg.setOnClickListener(view -> onBackPressed());
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);

        // Must run before setAdapter, because getItem passes the two lists to the fragments it
        // creates.
        loadFiles();
        // The llImage / llVideo tabs stand in for the TabLayout, which stays unused.
        binding.galleryTabLayout.setVisibility(View.GONE);
        // With this behavior only the page on screen reaches the resumed state; the other fragment
        // stops at started.
        binding.galleryViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 is always the images and page 1 the videos, matching the indices used by
                // the tab clicks and highlightTab.
                return position == 0 ? new DownloadListFragment(images, false) : new DownloadGridFragment(videos, false);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.galleryViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }
        });
        binding.imageLayout.setOnClickListener(view -> binding.galleryViewPager.setCurrentItem(0));
        binding.videoLayout.setOnClickListener(view -> binding.galleryViewPager.setCurrentItem(1));
        // onPageSelected does not fire for the page shown first, so the first tab is highlighted
        // by hand.
        highlightTab(0);
    }

    /**
     * Sorts the files of every download folder into images and .mp4 videos. A folder that does
     * not exist yet adds nothing.
     */
    void loadFiles() {
        // The folders are read in this order, so the lists hold Facebook files first and WhatsApp
        // Business files last; the order within one folder is whatever listFiles returns.
        File[] dirs = {AppHelper.facebookDir, AppHelper.twitterDir, AppHelper.storyDir, AppHelper.whatsAppDir, AppHelper.whatsAppBusinessDir};
        for (File dir : dirs) {
            File[] listFiles = dir.listFiles();
            if (listFiles == null) {
                continue;
            }
            for (File file : listFiles) {
                // The .mp4 test comes before isFile, so any entry ending in .mp4 counts as a
                // video; other regular files, whatever their extension, become images, and other
                // directories are skipped. For example a.mp4 goes to videos, b.jpg and c.txt to
                // images.
                if (file.getName().endsWith(".mp4")) {
                    videos.add(file);
                } else if (file.isFile()) {
                    images.add(file);
                }
            }
        }
    }

    private void highlightTab(int position) {
        // For position 1 the image text gets un_select and its indicator turns INVISIBLE (keeping
        // its space), while the video text gets colorTheme and its indicator shows.
        binding.imageText.setTextColor(getResources().getColor(position == 0 ? R.color.colorTheme : R.color.un_select));
        binding.videoText.setTextColor(getResources().getColor(position == 1 ? R.color.colorTheme : R.color.un_select));
        binding.imageIndicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.videoIndicator.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bottom banner's include has no inner container: its root takes the ad.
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
        // Regaining focus, for example after a dialog, re-applies the immersive flags.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
