package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Ad and billing layer under Game: IronSource for rewarded video, its interstitial and the
 * offerwall, AdMob for a second interstitial and the app-open ad.
 */
public class ads_activity extends pangle_activity {

    private InterstitialAd la_AdmobInterstitial = null;

    /**
     * Starts IronSource; a rewarded video's reward and an offerwall credit go on to Game.
     */
    public void init() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded() {
                rewardedVideoComplete();
            }
        });
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                Game.offerwallCoinsGot(credits);
                return true;
            }
        });
        IronSource.init(this, app_settings.la_IronSourceAppKey);
    }

    public boolean isRewardedVideoReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isOfferwallReady() {
        return IronSource.isOfferwallAvailable();
    }

    public void showRewardedVideo() {
        if (isRewardedVideoReady()) IronSource.showRewardedVideo();
    }

    public void showInterstitial() {
        if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
    }

    public void showAdmobInterstitial() {
        if (la_AdmobInterstitial != null) {
            la_AdmobInterstitial.show(this);
            la_AdmobInterstitial = null;
        }
    }

    public void showOfferwall() {
        IronSource.showOfferwall();
    }

    /**
     * Loads what is not loaded yet, so repeated calls are safe.
     */
    public void loadAdmobAds() {
        if (la_AdmobInterstitial == null) {
            InterstitialAd.load(this, app_settings.la_AdmobInterstitialId, new AdLoadCallback<InterstitialAd>() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    la_AdmobInterstitial = ad;
                }
            });
        }
        if (CJni.la_AppOpenAd == null) CJni.la_AppOpenAd = new app_open_ad();
        CJni.la_AppOpenAd.loadAd();
    }

    /**
     * Items are sold as "item1" to "item59"; only a paid purchase reaches the native game.
     */
    public void buyItem(final int id) {
        BillingClient.launchBillingFlow(this, "item" + id, new BillingClient.PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, String productId) {
                if (responseCode == BillingClient.OK) {
                    Game.YouBuyItem(id);
                } else {
                    Log.e("fff", "buyItem " + id + " not paid: " + responseCode);
                }
            }
        });
    }
}
