package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Every ad hook here has an empty body, and loadTTRewardAd only delegates to another empty
 * method.
 */
public class pangle_activity extends facebook_activity {

    public String TAG = "fff";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    public void loadFullScreenVideoAd() {

    }

    public void loadTTExpressAd() {

    }

    private void loadRewardVideoAd(){}

    public void loadTTRewardAd() {
        loadRewardVideoAd();
    }

    public void showFullScreenVideoAd() {

    }

    public void showTTExpressUniversiade() {
    }

    public void showTTRewardRetell() {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    void LoadTTInAd(){}
}
