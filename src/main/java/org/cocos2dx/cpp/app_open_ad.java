package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds one AdMob app-open ad, loaded for and shown on the running Game.
 */
public class app_open_ad {

    private AppOpenAd la_Ad = null;

    public void loadAd() {
        if (la_Ad != null) return;
        AppOpenAd.load(CJni.la_Activity, app_settings.la_AdmobAppOpenId, new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                la_Ad = ad;
            }
        });
    }

    /**
     * Shows the loaded ad and uses it up; without one, loads one for the next call.
     */
    public void showAdIfAvailable() {
        if (la_Ad == null) {
            loadAd();
            return;
        }
        la_Ad.show(CJni.la_Activity);
        la_Ad = null;
    }
}
