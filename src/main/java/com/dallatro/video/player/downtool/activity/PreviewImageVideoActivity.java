/*
 * Builds a full-screen pager over the file list passed in the intent. The list in files is shared:
 * the adapter sizes and fills its pages from it, and the share action indexes it with the pager's
 * current item. Each page is inflated into the pager and removed from it again when the pager
 * drops it. Back shows an interstitial ad, and the screen closes from that ad's callback.
 */
package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.bumptech.glide.Glide;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.io.File;
import java.util.ArrayList;

import ui.binding.ActivityPreviewImageVideoBinding;
import ui.binding.FragmentCommonBinding;

/**
 * Swipes through the files of the extra "list" (ArrayList of File), starting at "position". A
 * video page shows a play button that opens VideoPlayActivity. Share sends the current file and is
 * hidden when "isHiddenShareOption" is true.
 */
public class PreviewImageVideoActivity extends AppCompatActivity {
    ActivityPreviewImageVideoBinding binding;
    ArrayList<File> files;
    Activity activity;
    private int sdkVersion;

    /**
     * Runs when the system bars change. If the full-screen flag has been cleared, it sets the
     * flags 5894 again, so the bars keep hiding after a swipe reveals them.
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

        binding = ActivityPreviewImageVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // The cast is unchecked. The adapter's getCount and the share action both read this list,
        // so the extra has to be present before the adapter is set.
        files = (ArrayList<File>) getIntent().getSerializableExtra("list");
        binding.header.lblTitle.setText("Preview");
        binding.header.backImg.setOnClickListener(view -> onBackPressed());
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);

        binding.viewPager.setAdapter(new PreviewPagerAdapter());
        // This has to come after setAdapter. Before that the pager has no pages for the requested
        // position to select.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        if (getIntent().getBooleanExtra("isHiddenShareOption", false)) {
            binding.tvShare.setVisibility(View.GONE);
        }
        binding.tvShare.setOnClickListener(view -> shareCurrentFile());
    }

    /**
     * Shares the page on screen through the app's share intent (a content URI from
     * VideoPlayerProvider).
     */
    private void shareCurrentFile() {
        DownloadEntry entry = new DownloadEntry();
        // Only the path is filled in. That is all the share intent is built from here, and it
        // comes from the page currently shown.
        entry.setPath(files.get(binding.viewPager.getCurrentItem()).getPath());
        startActivity(Intent.createChooser(PermissionUtils.createShareIntent(activity, entry), "Share To"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes after the ad callback whether or not an ad was shown.
        AdLoader.getInstance(activity).showInterstitialAd(isShown -> finish(), AdPlacement.AdTrigger.BACK_CLICK);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog or on returning from another screen, sets
        // the flags again.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * One fragment_common page per file: the image (a video's frame), and for a .mp4 file the play
     * button.
     */
    class PreviewPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            File file = files.get(position);
            // With attachToParent true, the page is added to the container here. Its root is
            // returned as the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            FragmentCommonBinding page = FragmentCommonBinding.inflate(getLayoutInflater(), container, true);
            Glide.with(activity).load(file).into(page.image);
            // The check is case-sensitive and looks only at the suffix. "clip.mp4" gets the play
            // button, while "clip.MP4" and "clip.mkv" are shown as images without one.
            if (file.getPath().endsWith(".mp4")) {
                page.play.setVisibility(View.VISIBLE);
                // The file is captured per page, so each button opens the video of its own page,
                // passed as an absolute path under "path".
                page.play.setOnClickListener(view -> startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("path", file.getAbsolutePath())));
            } else {
                page.play.setVisibility(View.GONE);
            }
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
