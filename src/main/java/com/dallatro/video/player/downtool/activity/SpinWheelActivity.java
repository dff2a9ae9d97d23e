package com.dallatro.video.player.downtool.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.KxApp;

import java.util.Random;

import ui.binding.ActivitySpinWheelBinding;
import ui.binding.DialogRewardBinding;

/**
 * Spin wheel over AppHelper.timeOptions. A spin lands on a random entry; every entry but
 * AppHelper.nextTryLabel adds the number it holds ("5 min" gives 5) to the points that the MP3
 * and cutter tools spend, and the reward dialog shows the win.
 */
public class SpinWheelActivity extends AppCompatActivity {
    /**
     * Whole turns made before the wheel settles on the chosen segment.
     */
    private static final int FULL_TURNS = 5;
    private static final long SPIN_DURATION = 3000;
    private int sdkVersion;
    ActivitySpinWheelBinding binding;
    Activity activity;
    private final Random random = new Random();
    /**
     * True while the wheel turns, so a second tap cannot start another spin.
     */
    boolean spinning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Immersive sticky full-screen flags
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        binding = ActivitySpinWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        initViews();
    }

    private void initViews() {
        binding.header.backImg.setOnClickListener(this::onBackClicked);
        binding.header.lblTitle.setText(R.string.tl_spin_title);
        QurekaAdManager.getInstance(this).bindToolbarAd(binding.header.gifImageView, null, binding.header.adTitle, null, binding.header.toolbarQurekaAd);
        // initTimeOptions clears the list first, so calling it on every open adds no duplicates.
        AppHelper.initTimeOptions();
        binding.wheelView.setLabels(AppHelper.timeOptions);
        binding.btnSpin.setOnClickListener(this::onSpinClicked);
    }

    private void onSpinClicked(View view) {
        if (spinning) {
            return;
        }
        spinning = true;
        int index = random.nextInt(AppHelper.timeOptions.size());
        // Starts from the current angle within one turn and ends with the chosen segment's middle
        // under the pointer at the top.
        float from = binding.wheelView.getRotation() % 360f;
        float to = FULL_TURNS * 360f + (360f - binding.wheelView.getSegmentCenter(index));
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.wheelView, View.ROTATION, from, to);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                onSpinEnded(AppHelper.timeOptions.get(index));
            }
        });
        animator.start();
    }

    /**
     * The points are added as soon as the wheel stops; the dialog's collect button only closes it.
     * A spin left by going back mid-turn gives nothing.
     */
    private void onSpinEnded(String option) {
        if (isFinishing()) {
            return;
        }
        if (option.equals(AppHelper.nextTryLabel)) {
            AppHelper.showShortToast(activity, getString(R.string.tl_spin_next_try));
            return;
        }
        int points = Integer.parseInt(option.replaceAll("\\D", ""));
        KxApp.preferences.setPoints(KxApp.preferences.getPoints() + points);
        showRewardDialog(option, points);
    }

    private void showRewardDialog(String option, int points) {
        Dialog dialog = new Dialog(activity);
        DialogRewardBinding dialogBinding = DialogRewardBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialogBinding.title.setText(R.string.tl_reward_title);
        dialogBinding.tvText.setText(getString(R.string.tl_reward_text, points));
        dialogBinding.tvTime.setText(option);
        dialogBinding.cvCollectReward.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        AdLoader.getInstance(activity).loadNativeAd(dialogBinding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BANNER);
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
