/*
 * Offers a choice between going back into the app and quitting it. Continue starts HoldActivity
 * when the "type" extra was true. Otherwise it starts the entry screen picked by a stored
 * preference and finishes this screen. Exit closes the task's activities and ends the process. The
 * back key does nothing, a toolbar ad is bound in onCreate, and a large native ad loads on every
 * resume.
 */
package com.dallatro.video.player.downtool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.ad.Qureka.QurekaAdManager;
import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.AppGlobals;
import databinding.ExitBinding;

public class ExitActivity extends AppCompatActivity {

    ExitBinding binding;
    private int sdkVersion;

    Activity activity;
    /**
     * Taken from the boolean "type" extra in onCreate; when true, Continue leads to HoldActivity.
     */
    Boolean fromHold = false;

    private static void hideSystemUi(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    private void onContinueClicked(View view) {
        // Coming from the hold flow, this screen starts HoldActivity and is not finished, so it
        // stays open beneath it.
        if (Boolean.TRUE.equals(fromHold))
            startActivity(new Intent(activity, HoldActivity.class));
        else {

            // Values 0 to 5 each start one entry screen; any other value starts nothing, yet this
            // screen still finishes.
            int startScreen = AppGlobals.sharedPreferencesHelper.getShowEntryScreen();
            switch (startScreen) {
                case 0:
                    startActivity(new Intent(activity, MainActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(activity, NextStartActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(activity, LetsStartActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(activity, GetStartActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(activity, SecondStartActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(activity, FirstStartActivity.class));
                    break;
            }
            finish();
        }
    }

    private void onExitClicked(View view) {
        // finishAffinity closes this activity and those below it in the task, then System.exit(0)
        // ends the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sdkVersion = Build.VERSION.SDK_INT;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));

        binding = ExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        fromHold = getIntent().getBooleanExtra("type", false);

        binding.btnContinue.setOnClickListener(this::onContinueClicked);
        binding.btnExit.setOnClickListener(this::onExitClicked);

        QurekaAdManager qureka = QurekaAdManager.getInstance(this);

        qureka.bindToolbarAd(binding.gifImageView, null,
                binding.adTitle, null,
                binding.toolbarAd);
    }


    /**
     * The body is empty, so the back key is ignored and the screen can only be left through its
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // activity is set in onCreate, which always runs before onResume.
        AdLoader.getInstance(activity).loadNativeAd(binding.adContainer.adContainer, AdPlacement.AdFormat.NATIVE_BIG);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
