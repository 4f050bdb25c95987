package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the TalkingData analytics SDK: this host has no OAID provider, so getOAID answers
 * with the device's own Android id.
 */
public class TalkingDataSDK {

    public static String getOAID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
