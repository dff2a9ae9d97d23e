// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the preference keys
// SparklePreferences reads, the ad intervals (at SparklePreferences' defaults), the native-ad
// cache (stays empty: no ads are loaded) and the feature switches (none hidden).
package com.allara.sparkle.utils;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class AdConfig {

    // Preference keys (SparklePreferences); each value is the constant's own name.
    public static final String AMDClickStatus = "AMDClickStatus";
    public static final String AdButtonColor = "AdButtonColor";
    public static final String AdMobAdShow = "AdMobAdShow";
    public static final String AltIntAppOpenStuse = "AltIntAppOpenStuse";
    public static final String CountryClick = "CountryClick";
    public static final String GridViewAdPerItemThree = "GridViewAdPerItemThree";
    public static final String GridViewAdPerItemTwo = "GridViewAdPerItemTwo";
    public static final String IPTVUrl = "IPTVUrl";
    public static final String IntBackCounter = "IntBackCounter";
    public static final String IntCounter = "IntCounter";
    public static final String InterstitialAdShow = "InterstitialAdShow";
    public static final String InterstitialScreenSkip = "InterstitialScreenSkip";
    public static final String ListViewAd = "ListViewAd";
    public static final String NativeAdShow = "NativeAdShow";
    public static final String PredchampLink = "PredchampLink";
    public static final String QurekaClose = "QurekaClose";
    public static final String QurekaLink = "QurekaLink";
    public static final String QurekaLite = "QurekaLite";
    public static final String ScreenSkip = "ScreenSkip";
    public static final String ShowIPTV = "ShowIPTV";
    public static final String adbgcolor = "adbgcolor";
    public static final String adbgcoloropacity = "adbgcoloropacity";
    public static final String adbuttoncoloropacity = "adbuttoncoloropacity";
    public static final String adbuttontextcolor = "adbuttontextcolor";
    public static final String addescriptioncolor = "addescriptioncolor";
    public static final String adshowingpopup = "adshowingpopup";
    public static final String adtitlecolor = "adtitlecolor";
    public static final String appaccountlink = "appaccountlink";
    public static final String appopenad = "appopenad";
    public static final String buttonAnimation = "buttonAnimation";
    public static final String exitScreen = "exitScreen";
    public static final String first_time_app_install = "first_time_app_install";
    public static final String privacypolicy = "privacypolicy";
    public static final String redirectotherapp = "redirectotherapp";
    public static final String setShowInterstitialClickCount = "setShowInterstitialClickCount";
    public static final String showCountyClick = "showCountyClick";
    public static final String showEntryScreen = "showEntryScreen";
    public static final String showadinapp = "showadinapp";
    public static final String showappinhouse = "showappinhouse";
    public static final String versioncode = "versioncode";
    public static final String versionupdatedialog = "versionupdatedialog";

    // Ad slot intervals in lists and grids (an ad every N items; 0 = none).
    public static int GRID_VIEW_PER_TWO_ITEM_AD = 5;
    public static int GRID_VIEW_PER_THREE_ITEM_AD = 7;
    public static int LIST_VIEW_PER_AD = 5;
    public static int GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY = 5;

    /** Native ad views by list position; the stand-in never adds any. */
    public static HashMap<Integer, View> nativeAdViewHashMapBig = new HashMap<>();

    /** Names of the Feature values to hide; empty, so every feature is shown. */
    public static ArrayList<String> commonFeatureHideList = new ArrayList<>();

    public enum Feature {
        SOCIAL_MEDIA_DOWNLOADER
    }
}
