/*
 * Runs the main screen, which holds a side drawer, a fragment container, one of four bottom
 * navigation bars and several ad slots. onCreate sets full-screen mode, fills in the version
 * label, attaches listeners and then checks storage permissions. Every branch of that check
 * reaches handleIncomingIntent, either directly or from onRequestPermissionsResult.
 * handleIncomingIntent shows the downloaded-videos fragment and, for a VIEW intent, puts the
 * opened file into the shared appState for playback. Every fragment change after the first goes
 * through an interstitial ad, and back presses are handed to a helper that offers exit, back or
 * cancel.
 */
package com.dallatro.video.player.downtool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.AppGlobals;
import com.allara.sparkle.utils.BackPressHelper;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.fragments.DownloadedVideosFragment;
import com.dallatro.video.player.downtool.fragments.DownloadPagerFragment;
import com.dallatro.video.player.downtool.fragments.TabsFragment;
import com.dallatro.video.player.downtool.fragments.VideoCategoryFragment;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.service.VideoService;
import com.dallatro.video.player.downtool.utils.AppHelper;

import java.util.ArrayList;

import callback.BackPressCallback;
import ui.binding.ActivityMainBinding;
import ui.binding.RatingDialogBinding;

public class MainActivity extends BaseServiceActivity implements View.OnClickListener {
    // Immersive sticky full-screen system UI flags
    private static final int FULL_SCREEN_OPTION = 5894;

    Activity activity;
    ActivityMainBinding binding;
    /**
     * True until the first switchFragment call, which is the only one that skips the interstitial.
     */
    Boolean isFirstFragment = true;
    private int sdkVersion;

    private void onRateClicked(Dialog dialog, View view) {
        dialog.dismiss();
        AppHelper.rateApp(activity);
    }

    /**
     * Replaces whatever is in R.id.fragment; the fragment is shown whether or not an ad appeared.
     */
    private void showFragment(Fragment fragment, boolean adShown) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    /**
     * Uses the menu item's order, not its id: 0 downloaded videos, 1 categories, 2 download pager,
     * 3 tabs. Any other order returns false, so the bar does not mark that item as selected.
     */
    private boolean onBottomBarItemSelected(int id) {
        switch (id) {
            case 0:
                switchFragment(new DownloadedVideosFragment());
                break;
            case 1:
                switchFragment(new VideoCategoryFragment());
                break;
            case 2:
                switchFragment(new DownloadPagerFragment());
                break;
            case 3:
                switchFragment(new TabsFragment());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Maps item order to fragments in the same way as the first bar.
     */
    private boolean onBottomBar2ItemSelected(int id) {
        switch (id) {
            case 0:
                switchFragment(new DownloadedVideosFragment());
                break;
            case 1:
                switchFragment(new VideoCategoryFragment());
                break;
            case 2:
                switchFragment(new DownloadPagerFragment());
                break;
            case 3:
                switchFragment(new TabsFragment());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Three-item mapping in which order 2 opens TabsFragment and the download pager is not
     * offered.
     */
    private boolean onBottomBar3ItemSelected(int id) {
        switch (id) {
            case 0:
                switchFragment(new DownloadedVideosFragment());
                break;
            case 1:
                switchFragment(new VideoCategoryFragment());
                break;
            case 2:
                switchFragment(new TabsFragment());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Three-item mapping without TabsFragment; order 3 returns false.
     */
    private boolean onBottomBar4ItemSelected(int id) {
        switch (id) {
            case 0:
                switchFragment(new DownloadedVideosFragment());
                break;
            case 1:
                switchFragment(new VideoCategoryFragment());
                break;
            case 2:
                switchFragment(new DownloadPagerFragment());
                break;
            default:
                return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    void requestStoragePermissions() {
        // Before Marshmallow, permissions are granted at install time, so the intent is handled at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            handleIncomingIntent();
        } else if (hasMissingPermission(getStoragePermissions())) {
            // Request code 1 links this request to onRequestPermissionsResult, which handles the
            // intent whether or not the user granted the permissions.
            requestPermissions(getStoragePermissions(), 1);
        } else {
            handleIncomingIntent();
        }
    }

    @SuppressLint("NewApi")
    boolean hasMissingPermission(String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }

        return false;
    }

    void handleIncomingIntent() {
        // Shown before the intent is examined, so the screen has content even when the activity
        // finishes below.
        switchFragment(new DownloadedVideosFragment());

        // A VIEW intent becomes a one-item playlist built from the intent's data string, with the
        // title taken from the file name in that path.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            String path = getIntent().getData().toString();
            appState.currentItem = new DownloadEntry();
            appState.currentItem.setPath(path);
            appState.currentItem.setTitle(PermissionUtils.getFileNameFromPath(path));
            appState.playlist = new ArrayList<>();
            appState.playlist.add(appState.currentItem);
            // If the service is not yet available, pendingPlayback records the request for later.
            // Otherwise playback starts now and this activity closes.
            if (appState.videoService == null) {
                appState.pendingPlayback = true;
            } else {
                appState.videoService.playVideo(0L, false);
                ensureOverlayPermission(activity, true);
                finish();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    void showVersionName() {
        // Stays empty if the package lookup throws; the label is set only inside the try block.
        String versionName = "";
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
            binding.drawerContent.versionText.setText(versionName + "");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 99 runs the permission check again, which ends back in
        // handleIncomingIntent.
        if (requestCode == 99) {
            requestStoragePermissions();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A single handler serves the drawer opener and the drawer menu rows. Each menu row closes
        // the drawer before acting.
        switch (view.getId()) {
            case R.id.ivDrawable:
                binding.drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.llHowToUse:
                binding.drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, HowToUseActivity.class).putExtra("MainActivity", true));
                break;
            case R.id.llRateApp:
                binding.drawerLayout.closeDrawers();
                showRateDialog();
                break;
            case R.id.llPolicy:
                binding.drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                break;
            case R.id.llFeedBack:
                binding.drawerLayout.closeDrawers();
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Enters full-screen mode, and the listener restores it whenever the system bars reappear.
        this.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_OPTION);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiChanged(decorView, visibility));
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // setupViews attaches the bottom-bar listeners before requestStoragePermissions may show
        // the first fragment.
        showVersionName();
        setupViews();
        requestStoragePermissions();

        binding.spinWheelImage.setOnClickListener(this::openSpinWheel);
        binding.hideVideoImage.setOnClickListener(this::openLockScreen);
        // VideoListAdapter comes back here with "complete" after a video was converted to MP3.
        if (getIntent().getBooleanExtra("complete", false)) {
            startActivity(new Intent(activity, VideoToMp3Activity.class));
        }

        // Exactly one bar is made visible. Setting on and downloader shown uses bottomBar. Setting
        // on and downloader hidden uses bottomBar3. Setting off and downloader shown uses
        // bottomBar4. Both off uses bottomBar2.
        if (AppGlobals.sharedPreferencesHelper.getShowIPTV()) {
            if (!AdConfig.commonFeatureHideList.contains(AdConfig.Feature.SOCIAL_MEDIA_DOWNLOADER.toString())) {
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.bottomBar2.setVisibility(View.INVISIBLE);
                binding.bottomBar3.setVisibility(View.INVISIBLE);
                binding.bottomBar4.setVisibility(View.INVISIBLE);
            } else {
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.bottomBar2.setVisibility(View.INVISIBLE);
                binding.bottomBar3.setVisibility(View.VISIBLE);
                binding.bottomBar4.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!AdConfig.commonFeatureHideList.contains(AdConfig.Feature.SOCIAL_MEDIA_DOWNLOADER.toString())) {
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.bottomBar2.setVisibility(View.INVISIBLE);
                binding.bottomBar3.setVisibility(View.INVISIBLE);
                binding.bottomBar4.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.bottomBar2.setVisibility(View.VISIBLE);
                binding.bottomBar3.setVisibility(View.INVISIBLE);
                binding.bottomBar4.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 matches the call in requestStoragePermissions; grantResults are not
        // checked.
        if (requestCode == 1) {
            handleIncomingIntent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the bottom native ad again on every resume, including after returning from screens
        // opened here.
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAd.adContainer, AdPlacement.AdFormat.NATIVE_BOTTOM_BANNER);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restores full-screen mode each time the window regains focus; skipped below KitKat.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_OPTION);
        }
    }

    void showRateDialog() {
        final Dialog dialog = new Dialog(activity);
        RatingDialogBinding dialogBinding = RatingDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(dialogBinding.getRoot());
        // The transparent window background lets the layout's own shape show; the dialog spans the
        // full width and wraps its content height.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Looked up after setContentView and show(), so the view exists in the dialog.
        TextView tvRate = dialog.findViewById(R.id.tvRate);
        AdLoader.getInstance(activity).loadNativeAd(dialogBinding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BANNER);
        tvRate.setOnClickListener(view -> onRateClicked(dialog, view));
    }

    /**
     * Every call after the first goes through the interstitial loader before the fragment changes.
     */
    void switchFragment(final Fragment fragment) {
        if (isFirstFragment) {
            isFirstFragment = false;
            showFragment(fragment, false);
        } else {
            // The fragment is shown from the callback, so the switch happens only when the ad
            // loader calls it back.
            AdLoader.getInstance(activity).showInterstitialAd(adShown -> showFragment(fragment, adShown), AdPlacement.AdTrigger.MAIN_CLICK);
        }
    }

    void setupViews() {
        QurekaAdManager.getInstance(activity).bindToolbarAd(binding.drawerContent.qurekaLayout.gifImage, binding.drawerContent.qurekaLayout.gifImage2, binding.drawerContent.qurekaLayout.titleText, binding.drawerContent.qurekaLayout.subtitleText, binding.drawerContent.qurekaLayout.getRoot());
        QurekaAdManager.getInstance(activity).bindToolbarAd(binding.gifImageView, null, binding.adTitleText, null, binding.qurekaToolbar);
        binding.drawableImage.setOnClickListener(this);
        binding.drawerContent.llFeedBack.setOnClickListener(this);
        binding.drawerContent.llPolicy.setOnClickListener(this);
        binding.drawerContent.llRateApp.setOnClickListener(this);
        binding.drawerContent.llHowToUse.setOnClickListener(this);

        // Each bar passes the item's order to its own mapping, since the item sets differ between
        // bars.
        binding.bottomBar.setOnItemSelectedListener(item -> onBottomBarItemSelected(item.getOrder()));
        binding.bottomBar2.setOnItemSelectedListener(item -> onBottomBar2ItemSelected(item.getOrder()));
        binding.bottomBar3.setOnItemSelectedListener(item -> onBottomBar3ItemSelected(item.getOrder()));
        binding.bottomBar4.setOnItemSelectedListener(item -> onBottomBar4ItemSelected(item.getOrder()));
    }

    private static void onSystemUiChanged(View decorView, int visibility) {
        // A cleared fullscreen bit means the bars are showing, so the flags are applied again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(FULL_SCREEN_OPTION);
        }
    }

    private void openSpinWheel(View view) {
        activity.startActivity(new Intent(activity, SpinWheelActivity.class));
    }

    private void openLockScreen(View view) {
        activity.startActivity(new Intent(activity, LockActivity.class));
    }

    String[] getStoragePermissions() {
        // Both storage permissions are requested together, and hasMissingPermission reports true
        // if either is missing.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onBackPressed() {
        // The helper picks one of three outcomes. Exit opens ExitActivity and finishes. Back shows
        // an interstitial and then performs the normal back action. Cancel does nothing.
        BackPressHelper.getInstance(activity).handleBackPress(new BackPressCallback() {
            @Override
            public void onExitSelected() {
                startActivity(new Intent(activity, ExitActivity.class));
                finish();
            }

            @Override
            public void onBackSelected() {
                AdLoader.getInstance(activity).showInterstitialAd(adShown -> callSuperBackPressed(adShown), AdPlacement.AdTrigger.BACK_CLICK);
            }

            private void callSuperBackPressed(boolean adShown) {
                // MainActivity.super is needed because a plain super here would refer to the
                // anonymous callback's superclass.
                MainActivity.super.onBackPressed();
            }

            @Override
            public void onCancelled() {
            }
        }, 0);
    }
}
