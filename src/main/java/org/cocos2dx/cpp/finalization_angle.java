package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds one AdMob app-open ad, loaded for and shown on the running Game.
 */
public class finalization_angle {

    private AppOpenAd la_AppOpenAd = null;

    public void loadAd() {
        if (la_AppOpenAd != null) return;
        AppOpenAd.load(CJni.la_More, lake_optimizer.la_Aloud, new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                la_AppOpenAd = ad;
            }
        });
    }

    /**
     * Shows the loaded ad and uses it up; without one, loads one for the next call.
     */
    public void showAdIfAvailable() {
        if (la_AppOpenAd == null) {
            loadAd();
            return;
        }
        la_AppOpenAd.show(CJni.la_More);
        la_AppOpenAd = null;
    }
}
