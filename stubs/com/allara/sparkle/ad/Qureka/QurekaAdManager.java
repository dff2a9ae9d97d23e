// Stand-in for the ad SDK (com.allara.sparkle), written for this project: the Qureka promo is
// never shown, so its container is hidden.
package com.allara.sparkle.ad.Qureka;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class QurekaAdManager {

    private static QurekaAdManager instance;

    private QurekaAdManager() {
    }

    public static synchronized QurekaAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new QurekaAdManager();
        }
        return instance;
    }

    /** Hides the promo container; gif2 and subtitle may be null. */
    public void bindToolbarAd(ImageView gif, ImageView gif2, TextView title, TextView subtitle, View container) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
