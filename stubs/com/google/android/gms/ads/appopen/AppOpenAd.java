package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for the AdMob SDK's app-open ad: a load hands back a ready ad, which shows once.
 */
public class AppOpenAd {

    private final String adUnitId;
    private boolean shown = false;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadCallback<AppOpenAd> callback) {
        Log.i("AdMob", "load app-open " + adUnitId);
        callback.onAdLoaded(new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        Log.i("AdMob", "show app-open " + adUnitId);
    }
}
