// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the ad formats and
// triggers callers name, and a toast helper.
package com.allara.sparkle.utils;

import android.content.Context;
import android.widget.Toast;

public class AdPlacement {

    public enum AdFormat {
        NATIVE_BIG, NATIVE_MEDIUM, NATIVE_BANNER, NATIVE_BOTTOM_BANNER
    }

    public enum AdTrigger {
        MAIN_CLICK, BACK_CLICK, EVERY_CLICK
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
