package com.ironsource.mediationsdk.sdk;

/**
 * Stand-in for the IronSource SDK's rewarded-video listener, with the one callback the game uses.
 */
public interface RewardedVideoListener {

    void onRewardedVideoAdRewarded();
}
