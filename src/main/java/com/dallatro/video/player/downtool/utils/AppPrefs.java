/*
 * Key/value settings store backed by one private SharedPreferences file named after packageName,
 * reached through a lazily created shared instance or through the constructor. Typed getters
 * return fixed defaults when a key is missing, and each setter writes through apply, so the change
 * shows in memory at once and is saved to disk in the background. The static key strings are the
 * names callers pass to the generic get and put methods.
 */
package com.dallatro.video.player.downtool.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs
{
    public static String cookiesKey;
    public static String csrfKey;
    public static String cookiesPrefKey;
    public static String csrfPrefKey;
    public static String instaLoginKey;
    public static String instaLoginPrefKey;
    public static String appName = "AllInOneDownloader";
    public static final String waTreeUriKey = "wa_tree_uri";
    public static final String wbTreeUriKey = "wb_tree_uri";
    public static final String passwordKey = "password";
    public static final String pathKey = "path";
    public static final String isProKey = "isPro";
    public static String sessionIdKey = "session_id";
    public static String sessionIdPrefKey;
    public static String userIdKey = "user_id";
    public static String userIdPrefKey;
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static AppPrefs instance = null;
    public static final String nullString1;
    public static final String nullString2;
    public static String oneMonthSubscription = "1monthSubscription";
    public static String sixMonthSubscription = "6monthSubscription";
    public static String yearlySubscription = "yearlySubscription";
    private Context context;
    public static String packageName = "com.dallatro.video.player.downtool";
    public SharedPreferences prefs;

    /**
     * Values written here live in a different file from the "Video" file used by VideoStorage.
     */
    public AppPrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    /**
     * The context passed on the first call is the one kept; later calls ignore their argument.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null)
            instance = new AppPrefs(context);
        return instance;
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }

    /**
     * Missing keys read as false, 0 or "" in the getters below, so a stored default cannot be told
     * apart from an unset key.
     */
    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * The literal matches passwordKey, so this reads the same entry as getString(passwordKey); the
     * tree URI accessors pair with waTreeUriKey and wbTreeUriKey the same way.
     */
    public String getPassword() {
        return getString("password");
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getWaTreeUri() {
        return getString("wa_tree_uri");
    }

    public String getWbTreeUri() {
        return getString("wb_tree_uri");
    }

    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The boxed value is unboxed for the editor, so passing null throws a NullPointerException.
     */
    public void putInt(String key, Integer value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setPassword(String value) {
        putString("password", value);
    }

    public void setWaTreeUri(String value) {
        putString("wa_tree_uri", value);
    }

    public void setWbTreeUri(String value) {
        putString("wb_tree_uri", value);
    }

    static {
        // Each Key field and its PrefKey partner hold the same string, so either name reads and
        // writes the same entry.
        csrfKey = "csrf";
        instaLoginKey = "IsInstaLogin";
        sessionIdPrefKey = "session_id";
        userIdPrefKey = "user_id";
        cookiesPrefKey = "Cookies";
        csrfPrefKey = "csrf";
        instaLoginPrefKey = "IsInstaLogin";
        cookiesKey = "Cookies";
        nullString1 = null;
        nullString2 = null;
    }
}
