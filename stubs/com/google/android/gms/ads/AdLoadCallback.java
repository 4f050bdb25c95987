package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's load callback; the stand-in's loads always succeed.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }
}
