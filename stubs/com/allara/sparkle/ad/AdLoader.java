// Stand-in for the ad SDK (com.allara.sparkle), written for this project: it shows no ads.
// Interstitial requests call back at once with false; native-ad containers stay empty.
package com.allara.sparkle.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.allara.sparkle.utils.AdPlacement;

import callback.AdCallback;

public class AdLoader {

    private static AdLoader instance;

    private AdLoader() {
    }

    public static synchronized AdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    /** Shows no interstitial: calls back at once with false. */
    public void showInterstitialAd(AdCallback callback, AdPlacement.AdTrigger trigger) {
        if (callback != null) {
            callback.onAdComplete(false);
        }
    }

    /** Loads no native ad: the container stays as it is (empty). */
    public void loadNativeAd(ViewGroup container, AdPlacement.AdFormat format) {
    }

    /** Loads no native ad for this list position: the container stays empty, nothing is cached. */
    public void loadNativeAd(ViewGroup container, AdPlacement.AdFormat format, int position) {
    }
}
