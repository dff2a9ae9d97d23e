/*
 * Typed getters and setters over one private SharedPreferences file, keyed by constants from
 * AdConfig. Each getter reads one key and falls back to a hard-coded default when the key is
 * absent. Each setter opens an editor, writes one value and calls apply(), so the change shows in
 * memory at once and reaches disk later. A getter and its setter must share the same key constant
 * and value type, because reading a key stored as another type makes SharedPreferences throw
 * ClassCastException.
 */
package com.allara.sparkle.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SparklePreferences {

    /**
     * Public and mutable, so any caller can swap the backing store; every accessor reads this
     * field on each call.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Creates the wrapper and associates it with an existing SharedPreferences
     */
    public SparklePreferences(SharedPreferences sharedPreferences) {
        // No null check: a null argument only fails later, with a NullPointerException on the
        // first accessor call.
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns instance of SharedPreferences wrapper for the specified context
     *
     * @param context application context
     * @return instance of SharedPreferences wrapper
     */
    public static SparklePreferences getInstance(Context context) {
        // Returns a new wrapper on every call, yet Android gives back the same SharedPreferences
        // object for a given file name within a process, so all wrappers share state. Renaming the
        // file string would hide every value saved under the old name.
        return new SparklePreferences(context.getSharedPreferences("com.allara.sparkle", Context.MODE_PRIVATE));
    }

    public String getPredchampLink() {
        // Falls back to a built-in URL when no link has been saved, so callers always get a
        // non-null string.
        return sharedPreferences.getString(AdConfig.PredchampLink, "https://472.game.predchamp.com/");
    }

    public void setShowIPTV(Boolean value) {
        // The boxed Boolean parameter is unboxed by putBoolean, so passing null throws
        // NullPointerException. The same holds for every setter here that takes Boolean.
        sharedPreferences.edit().putBoolean(AdConfig.ShowIPTV, value).apply();
    }

    public String getPrivacypolicy() {
        // Returns an empty string when unset, so callers must check for empty before using it as
        // an address.
        return sharedPreferences.getString(AdConfig.privacypolicy, "");
    }

    public void setShowInterstitialClickCount(int value) {
        // The stored key is the constant named setShowInterstitialClickCount, and the getter below
        // reads the same key.
        sharedPreferences.edit().putInt(AdConfig.setShowInterstitialClickCount, value).apply();
    }

    public Boolean getQurekaClose() {

        // Defaults to true, unlike most boolean flags here, which default to false.
        return sharedPreferences.getBoolean(AdConfig.QurekaClose, true);
    }

    public void setVersioncode(String text) {
        // The version code is kept as text, so callers must parse it before any numeric
        // comparison.
        sharedPreferences.edit().putString(AdConfig.versioncode, text).apply();
    }

    public String getQurekaLink() {
        return sharedPreferences.getString(AdConfig.QurekaLink, "http://871.win.qureka.com/");
    }

    public void setVersionupdatedialog(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.versionupdatedialog, value).apply();
    }

    public Boolean getQurekaLite() {
        return sharedPreferences.getBoolean(AdConfig.QurekaLite, false);
    }

    public void setShowappinhouse(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.showappinhouse, value).apply();
    }

    public Boolean getRedirectotherapp() {
        return sharedPreferences.getBoolean(AdConfig.redirectotherapp, false);
    }

    public Boolean getScreenSkip() {
        return sharedPreferences.getBoolean(AdConfig.ScreenSkip, false);
    }

    public Boolean getShowadinapp() {
        return sharedPreferences.getBoolean(AdConfig.showadinapp, false);
    }

    public Boolean getShowCountyClick() {
        return sharedPreferences.getBoolean(AdConfig.showCountyClick, false);
    }

    public int getShowEntryScreen() {
        return sharedPreferences.getInt(AdConfig.showEntryScreen, 0);
    }

    public boolean getShowIPTV() {
        return sharedPreferences.getBoolean(AdConfig.ShowIPTV, false);
    }

    public int getShowInterstitialClickCount() {
        // Returns 5 until a value is saved; for example, setShowInterstitialClickCount(3) makes
        // this return 3 at once, because apply() updates memory before the disk write.
        return sharedPreferences.getInt(AdConfig.setShowInterstitialClickCount, 5);
    }

    public String getVersioncode() {
        // Defaults to "1" as a string, so an unset value and a saved "1" look the same.
        return sharedPreferences.getString(AdConfig.versioncode, "1");
    }

    public Boolean getVersionupdatedialog() {
        // getBoolean returns a primitive that is boxed here, so this Boolean getter and the others
        // never return null.
        return sharedPreferences.getBoolean(AdConfig.versionupdatedialog, false);
    }

    public Boolean getShowappinhouse() {
        return sharedPreferences.getBoolean(AdConfig.showappinhouse, false);
    }

    public void setAMDClickStatus(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.AMDClickStatus, value).apply();
    }

    public void setAdbgcoloropacity(int value) {
        sharedPreferences.edit().putInt(AdConfig.adbgcoloropacity, value).apply();
    }

    public void setAdButtonColor(String text) {
        sharedPreferences.edit().putString(AdConfig.AdButtonColor, text).apply();
    }

    public void setAdbuttoncoloropacity(int value) {
        sharedPreferences.edit().putInt(AdConfig.adbuttoncoloropacity, value).apply();
    }

    public void setAdbuttontextcolor(String text) {
        sharedPreferences.edit().putString(AdConfig.adbuttontextcolor, text).apply();
    }

    public void setAddescriptioncolor(String text) {
        sharedPreferences.edit().putString(AdConfig.addescriptioncolor, text).apply();
    }

    public void setAdMobAdShow(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.AdMobAdShow, value).apply();
    }

    public void setAdshowingpopup(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.adshowingpopup, value).apply();
    }

    public void setAdtitlecolor(String text) {
        sharedPreferences.edit().putString(AdConfig.adtitlecolor, text).apply();
    }

    public void setAdbgcolor(String text) {
        sharedPreferences.edit().putString(AdConfig.adbgcolor, text).apply();
    }

    public Boolean getAMDClickStatus() {
        return sharedPreferences.getBoolean(AdConfig.AMDClickStatus, false);
    }

    public void setAppaccountlink(String text) {
        sharedPreferences.edit().putString(AdConfig.appaccountlink, text).apply();
    }

    public int getAdbgcoloropacity() {
        // -1 means no opacity has been saved; any stored value, including 0, is returned as is.
        return sharedPreferences.getInt(AdConfig.adbgcoloropacity, -1);
    }

    public void setFirstTimeAppInstall(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.first_time_app_install, value).apply();
    }

    public String getAdButtonColor() {
        // An empty string means no color is set; callers must handle that before parsing it as a
        // color.
        return sharedPreferences.getString(AdConfig.AdButtonColor, "");
    }

    public void setAppopenad(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.appopenad, value).apply();
    }

    public int getAdbuttoncoloropacity() {
        // Uses the same -1 unset marker as the background opacity.
        return sharedPreferences.getInt(AdConfig.adbuttoncoloropacity, -1);
    }

    public void setIntBackCounter(int value) {
        sharedPreferences.edit().putInt(AdConfig.IntBackCounter, value).apply();
    }

    public String getAdbuttontextcolor() {
        return sharedPreferences.getString(AdConfig.adbuttontextcolor, "");
    }

    public void setButtonAnimation(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.buttonAnimation, value).apply();
    }

    public String getAddescriptioncolor() {
        return sharedPreferences.getString(AdConfig.addescriptioncolor, "");
    }

    public void setCountryClick(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.CountryClick, value).apply();
    }

    public Boolean getAdMobAdShow() {
        return sharedPreferences.getBoolean(AdConfig.AdMobAdShow, false);
    }

    public void setExitScreen(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.exitScreen, value).apply();
    }

    public Boolean getAdshowingpopup() {
        // Defaults to true when unset, so the popup flag starts enabled.
        return sharedPreferences.getBoolean(AdConfig.adshowingpopup, true);
    }

    public void setGridViewAdPerItemThree(int value) {
        sharedPreferences.edit().putInt(AdConfig.GridViewAdPerItemThree, value).apply();
    }

    public String getAdtitlecolor() {
        return sharedPreferences.getString(AdConfig.adtitlecolor, "");
    }

    public void setGridViewAdPerItemTwo(int value) {
        sharedPreferences.edit().putInt(AdConfig.GridViewAdPerItemTwo, value).apply();
    }

    public String getAdbgcolor() {
        return sharedPreferences.getString(AdConfig.adbgcolor, "");
    }

    public void setIPTVUrl(String text) {
        sharedPreferences.edit().putString(AdConfig.IPTVUrl, text).apply();
    }

    public String getAppaccountlink() {
        // Defaults to "1" rather than an empty string, unlike the other string values here.
        return sharedPreferences.getString(AdConfig.appaccountlink, "1");
    }

    public void setInterstitialAdShow(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.InterstitialAdShow, value).apply();
    }

    public Boolean getFirstTimeAppInstall() {
        // Reads true until setFirstTimeAppInstall(false) has been called once, and then stays
        // false because the value persists across launches.
        return sharedPreferences.getBoolean(AdConfig.first_time_app_install, true);
    }

    public void setInterstitialScreenSkip(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.InterstitialScreenSkip, value).apply();
    }

    public Boolean getAppopenad() {
        return sharedPreferences.getBoolean(AdConfig.appopenad, false);
    }

    public void setListViewAd(int value) {
        sharedPreferences.edit().putInt(AdConfig.ListViewAd, value).apply();
    }

    public int getIntBackCounter() {
        // Starts at 0. Callers advance the counter by reading it and writing back the new value
        // through setIntBackCounter.
        return sharedPreferences.getInt(AdConfig.IntBackCounter, 0);
    }

    public void setIntCounter(int value) {
        sharedPreferences.edit().putInt(AdConfig.IntCounter, value).apply();
    }

    public Boolean getButtonAnimation() {
        return sharedPreferences.getBoolean(AdConfig.buttonAnimation, false);
    }

    public void setNativeAdShow(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.NativeAdShow, value).apply();
    }

    public Boolean getCountryClick() {
        return sharedPreferences.getBoolean(AdConfig.CountryClick, false);
    }

    public void setAltIntAppOpenStuse(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.AltIntAppOpenStuse, value).apply();
    }

    public Boolean getExitScreen() {
        return sharedPreferences.getBoolean(AdConfig.exitScreen, false);
    }

    public void setPredchampLink(String text) {
        sharedPreferences.edit().putString(AdConfig.PredchampLink, text).apply();
    }

    public int getGridViewAdPerItemThree() {
        // Defaults to 7 when unset, while the two-column variant below defaults to 5.
        return sharedPreferences.getInt(AdConfig.GridViewAdPerItemThree, 7);
    }

    public void setPrivacypolicy(String text) {
        sharedPreferences.edit().putString(AdConfig.privacypolicy, text).apply();
    }

    public int getGridViewAdPerItemTwo() {
        // Uses the same default of 5 as the list-view value and the interstitial click count.
        return sharedPreferences.getInt(AdConfig.GridViewAdPerItemTwo, 5);
    }

    public void setQurekaClose(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.QurekaClose, value).apply();
    }

    public String getIPTVUrl() {
        // A fixed URL is returned until setIPTVUrl stores another one.
        return sharedPreferences.getString(AdConfig.IPTVUrl, "https://github.com/iptv-restream/iptv-channels/blob/master/README.md");
    }

    public void setQurekaLink(String text) {
        sharedPreferences.edit().putString(AdConfig.QurekaLink, text).apply();
    }

    public Boolean getInterstitialAdShow() {
        // Defaults to true, so interstitials are on until a false value is saved.
        return sharedPreferences.getBoolean(AdConfig.InterstitialAdShow, true);
    }

    public void setQurekaLite(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.QurekaLite, value).apply();
    }

    public Boolean getInterstitialScreenSkip() {
        return sharedPreferences.getBoolean(AdConfig.InterstitialScreenSkip, false);
    }

    public void setRedirectotherapp(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.redirectotherapp, value).apply();
    }

    public int getListViewAd() {
        // Returns 5 when no value has been stored through setListViewAd.
        return sharedPreferences.getInt(AdConfig.ListViewAd, 5);
    }

    public void setScreenSkip(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.ScreenSkip, value).apply();
    }

    public int getIntCounter() {
        // Starts at 0 and follows the same read-then-write pattern as the back counter, with
        // setIntCounter storing the new value.
        return sharedPreferences.getInt(AdConfig.IntCounter, 0);
    }

    public void setShowadinapp(Boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.showadinapp, value).apply();
    }

    public Boolean getNativeAdShow() {
        // Defaults to true, matching the interstitial flag's default.
        return sharedPreferences.getBoolean(AdConfig.NativeAdShow, true);
    }

    public void setShowCountyClick(boolean value) {
        sharedPreferences.edit().putBoolean(AdConfig.showCountyClick, value).apply();
    }

    public Boolean getAltIntAppOpenStuse() {
        // Defaults to false; it is set through setAltIntAppOpenStuse, which takes a primitive
        // boolean, so null cannot reach it.
        return sharedPreferences.getBoolean(AdConfig.AltIntAppOpenStuse, false);
    }

    public void setShowEntryScreen(int value) {
        // Stored as an int, so getShowEntryScreen returns 0 until a value is set here.
        sharedPreferences.edit().putInt(AdConfig.showEntryScreen, value).apply();
    }

}
