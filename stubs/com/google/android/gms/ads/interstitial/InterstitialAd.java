package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for the AdMob SDK's interstitial: a load hands back a ready ad, which shows once.
 */
public class InterstitialAd {

    private final String adUnitId;
    private boolean shown = false;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdLoadCallback<InterstitialAd> callback) {
        Log.i("AdMob", "load interstitial " + adUnitId);
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        Log.i("AdMob", "show interstitial " + adUnitId);
    }
}
