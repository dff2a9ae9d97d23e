// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the one holder of the
// SDK's settings, set up by the app's Application class (KxApp).
package com.allara.sparkle.utils;

public class AppGlobals {

    public static SparklePreferences sharedPreferencesHelper;
}
