/*
 * Sits between the engine activity and pangle_activity: onCreate and onDestroy only pass through,
 * and rewardedVideoComplete only logs, so a subclass gets the engine's setup plus these fixed
 * answers.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base activity whose Facebook checks all return false, so callers always see those ads as
 * unavailable.
 */
public class facebook_activity extends Cocos2dxActivity
{

    /**
     * Private, so the public TAG in pangle_activity hides it rather than replacing it; its value
     * is "facebook_activity".
     */
    private final String TAG = facebook_activity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Needed: the engine activity loads the native library here and puts its GL view at the
        // bottom of the content.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Only logs; Game overrides this and calls it first.
     */
    public void rewardedVideoComplete() {

        Log.e("", "rewardedVideoComplete");

    }
    public boolean isFacebookPartMidInterface() {
        return false;
    }


    public boolean GhostShowFacebookJune() {
        return false;
    }

    public boolean GhostShowFacebookJuneMid() {
        return false;
    }

    public boolean GhostShowFacebookJuneLow() {
        return false;
    }

    public boolean tryCdFacebookLandVideo() {
        return false;
    }

    public boolean tryCdFacebookLandVideoLow() {
        return false;
    }

    public boolean PriorityFacebookPepperReady() {
        return false;
    }
    public boolean isFacebookVideoPdaProbably() {
        return false;
    }

    public boolean tryCdFacebookLandVideoMid() {
        return false;
    }
}
