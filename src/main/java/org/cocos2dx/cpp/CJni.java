package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Static links shared with the native side: the running Game and the app-open ad holder.
 */
public class CJni {

    public static Activity la_Activity = null;

    /**
     * Created by the first loadAdmobAds call; message 35 shows its ad.
     */
    public static app_open_ad la_AppOpenAd = null;
}
