package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for the IronSource mediation SDK: init loads a rewarded video and opens the offerwall,
 * a loaded ad is ready, showing it uses it up, and a shown rewarded video rewards. The offerwall
 * credits coins only when a test calls creditOfferwall.
 */
public class IronSource {

    private static RewardedVideoListener sRewardedVideoListener = null;
    private static OfferwallListener sOfferwallListener = null;
    private static boolean sRewardedVideoLoaded = false;
    private static boolean sOfferwallOpen = false;
    private static boolean sInterstitialLoaded = false;

    public static void init(Activity activity, String appKey) {
        Log.i("IronSource", "init " + appKey);
        sRewardedVideoLoaded = true;
        sOfferwallOpen = true;
        sInterstitialLoaded = false;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        sRewardedVideoListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        sOfferwallListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return sRewardedVideoLoaded;
    }

    public static void showRewardedVideo() {
        if (!sRewardedVideoLoaded) return;
        sRewardedVideoLoaded = false;
        Log.i("IronSource", "showRewardedVideo");
        sRewardedVideoListener.onRewardedVideoAdRewarded();
    }

    public static boolean isOfferwallAvailable() {
        return sOfferwallOpen;
    }

    public static void showOfferwall() {
        Log.i("IronSource", "showOfferwall");
    }

    /** Test call only: the user finished an offer worth credits. */
    public static void creditOfferwall(int credits) {
        sOfferwallListener.onOfferwallAdCredited(credits, credits, false);
    }

    public static boolean isInterstitialReady() {
        return sInterstitialLoaded;
    }

    public static void loadInterstitial() {
        Log.i("IronSource", "loadInterstitial");
        sInterstitialLoaded = true;
    }

    public static void showInterstitial() {
        if (!sInterstitialLoaded) return;
        sInterstitialLoaded = false;
        Log.i("IronSource", "showInterstitial");
    }
}
