/*
 * Collects written feedback. Submit with an empty field shows a prompt and keeps the screen open;
 * otherwise it shows a success toast and finishes. A result with request code 9 thanks the user,
 * clears the field and finishes. The back key and the back image both go through an interstitial
 * ad, and finishFromBack closes the screen once the ad flow calls back. The full-screen flags are
 * set in onCreate and set again on focus or visibility changes.
 */
package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.utils.AppHelper;
import databinding.FeedbackBinding;

public class FeedbackActivity extends BaseServiceActivity implements View.OnClickListener {
    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    FeedbackBinding binding;

    private int sdkVersion;
    Activity activity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 is handled here; other codes go no further than the super call.
        if (requestCode == 9) {
            Toast.makeText(activity, "Thank You", Toast.LENGTH_SHORT).show();
            this.binding.feedbackInput.getText().clear();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.lblSubmit) {
            // Text that is blank after trimming, such as three spaces, counts as empty, so the
            // user gets a prompt and the screen stays open.
            if (binding.feedbackInput.getText().toString().trim().equalsIgnoreCase("")) {
                AppHelper.showShortToast(activity, "Write your feedback");
                return;
            }
            AppHelper.showShortToast(activity, "Feedback submit successfully");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        binding.ivBack.setOnClickListener(this);
        binding.lblSubmit.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Calls finish directly rather than onBackPressed, which would start the interstitial again;
     * fromAd is ignored.
     */
    private void finishFromBack(boolean fromAd) {
        finish();
    }

    @Override
    public void onBackPressed() {
        AdLoader.getInstance(activity).showInterstitialAd(this::finishFromBack, AdPlacement.AdTrigger.BACK_CLICK);
    }
}
