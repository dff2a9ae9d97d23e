package com.dallatro.video.player.downtool.utils;

import android.app.Application;

import com.allara.sparkle.utils.AppGlobals;
import com.allara.sparkle.utils.SparklePreferences;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;

/**
 * The Application class (manifest android:name). It sets up the static helpers that the screens
 * read before any of them is created.
 */
public class KxApp extends Application {

    private static KxApp instance;
    /**
     * The app's one settings helper: list layout, sort order and points.
     */
    public static PreferencesHelper preferences;

    public static KxApp getInstance() {
        return instance;
    }

    /**
     * PermissionUtils needs its context before VideoService checks a permission, and the ad
     * settings holder must be set before a screen reads it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PermissionUtils.init(this);
        AppGlobals.sharedPreferencesHelper = SparklePreferences.getInstance(this);
        preferences = new PreferencesHelper(this);
    }
}
