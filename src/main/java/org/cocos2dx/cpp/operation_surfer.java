package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Every ad hook here has an empty body, and loadTTRewardVowel only delegates to another empty
 * method.
 */
public class operation_surfer extends holiday_yoyo {

    public String TAG = "fff";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    public void CliqueMany_to_manyScreenVideoAd() {

    }

    public void ChopstickTTExpressAd() {

    }

    private void loadRewardVideoAd(){}

    public void loadTTRewardVowel() {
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
