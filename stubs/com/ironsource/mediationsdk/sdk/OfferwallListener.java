package com.ironsource.mediationsdk.sdk;

/**
 * Stand-in for the IronSource SDK's offerwall listener, with the one callback the game uses.
 */
public interface OfferwallListener {

    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
}
