/*
 * Shows a plain immersive screen whose only logic is what happens on back. If the stored
 * exit-screen setting is on, back opens ExitActivity with "type" set to true and finishes.
 * Otherwise a double press is needed: the first press shows a message and arms exitPending for
 * 2000 ms, and a second press in that window calls finishAffinity.
 */
package com.dallatro.video.player.downtool.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.sparkle.utils.AdPlacement;
import com.allara.sparkle.utils.AppGlobals;
import com.dallatro.video.player.downtool.R;

public class HoldActivity extends AppCompatActivity {
    private int sdkVersion;
    /**
     * True only between a first back press and the delayed reset or the exiting second press.
     */
    boolean exitPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // immersive sticky full screen with hidden navigation
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> keepImmersiveMode(decorView, visibility));
        setContentView(R.layout.activity_hold);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(5894);
        }
    }

    // Restores the immersive flags once the system bars become visible again.
    private static void keepImmersiveMode(View view, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(5894);
        }
    }


    @Override
    public void onBackPressed() {
        if (AppGlobals.sharedPreferencesHelper.getExitScreen()) {
            startActivity(new Intent(HoldActivity.this, ExitActivity.class).putExtra("type", true));
            finish();
        } else {
            onBackConfirm();
        }
    }

    public void onBackConfirm() {
        if (!exitPending) {
            exitPending = true;
            AdPlacement.showMessage(this, "Please click BACK again to exit.");
            // Example: a press at 0 ms arms the flag, and a press at 1500 ms exits. A press at
            // 2500 ms comes after the reset, so it counts as a first press and shows the message
            // again.
            new Handler().postDelayed(HoldActivity.this::resetExitFlag, 2000L);
        } else {
            exitPending = false;
            // Finishes this activity and those below it in the task that share its affinity.
            finishAffinity();
        }
    }


    private void resetExitFlag() {
        exitPending = false;
    }

}
