// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the back/exit dialog,
// a plain AlertDialog whose three buttons call the callback's three methods.
package com.allara.sparkle.utils;

import android.app.Activity;
import android.app.AlertDialog;

import callback.BackPressCallback;

public class BackPressHelper {

    private final Activity activity;

    private BackPressHelper(Activity activity) {
        this.activity = activity;
    }

    public static BackPressHelper getInstance(Activity activity) {
        return new BackPressHelper(activity);
    }

    /**
     * Shows the dialog: Exit calls onExitSelected, Back calls onBackSelected, Cancel calls
     * onCancelled, and so does dismissing it (back key, touch outside). screen is the calling
     * screen's start-screen number; the stand-in does not use it.
     */
    public void handleBackPress(BackPressCallback callback, int screen) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitSelected())
                .setNeutralButton("Back", (dialog, which) -> callback.onBackSelected())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onCancelled())
                .setOnCancelListener(dialog -> callback.onCancelled())
                .show();
    }
}
