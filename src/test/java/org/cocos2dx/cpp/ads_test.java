/*
 * Drives Game with message codes and one-second ticks, then reads the logs that IronSource, AdMob,
 * billing and the native bridge write, to check what each code shows, loads or reports. The user's
 * side is played by IronSource.creditOfferwall and BillingClient.setPaidForTest.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.game_test.logs;
import static org.cocos2dx.cpp.game_test.send;
import static org.cocos2dx.cpp.game_test.start;
import static org.cocos2dx.cpp.game_test.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.ironsource.mediationsdk.IronSource;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ads_test {

    static final String ADMOB_INTERSTITIAL = "show interstitial " + app_settings.la_AdmobInterstitialId;
    static final String APP_OPEN = "show app-open " + app_settings.la_AdmobAppOpenId;

    @Test
    public void interstitials_share_one_ad_per_20_ticks() {
        Game game = start();
        tick(2);
        send(game, 201, 3, 9);
        assertTrue(logs("IronSource").contains("showInterstitial"));
        assertFalse(logs("AdMob").contains(ADMOB_INTERSTITIAL));
        // The AdMob interstitial stays held back 20 ticks after the IronSource one was shown and
        // is allowed only on the next tick.
        tick(20);
        send(game, 9);
        assertFalse(logs("AdMob").contains(ADMOB_INTERSTITIAL));
        tick(1);
        send(game, 9);
        assertTrue(logs("AdMob").contains(ADMOB_INTERSTITIAL));
    }

    @Test
    public void rewarded_video_asked_by_8_shows_next_tick_and_reaches_native_game() {
        Game game = start();
        tick(5);
        // Code 8 does not show the video at once; it plays on the following tick.
        send(game, 8);
        assertFalse(logs("native").contains("sendVideoWatched()"));
        tick(1);
        assertTrue(logs("native").contains("sendVideoWatched()"));
        tick(2);
        List<String> native_calls = logs("native");
        // Second from last because each readiness report ends with the offerwall status; the video
        // reports 0 now because the one loaded video was used up.
        assertEquals("sendVideoStatus(0)", native_calls.get(native_calls.size() - 2));
    }

    @Test
    public void offerwall_opens_on_7_and_its_credits_reach_native_game() {
        Game game = start();
        send(game, 7);
        assertTrue(logs("IronSource").contains("showOfferwall"));
        // The credit reaches the listener at once, so no looper run is needed before checking.
        IronSource.creditOfferwall(30);
        assertTrue(logs("native").contains("notifyOfferwallCoinsGot(30)"));
    }

    @Test
    public void ads_load_on_tick_5_and_again_on_201_without_stacking() {
        Game game = start();
        String loadTTAds = "#############################loadTTAds#######################";
        tick(5);
        assertEquals(1, Collections.frequency(logs("fff"), loadTTAds));
        send(game, 201);
        app_open_ad holder = CJni.la_AppOpenAd;
        assertNotNull(holder);
        send(game, 201);
        // One from tick 5 and one per 201 give 3, while ready ads are left alone, so each
        // interstitial loads once and the app-open holder is reused.
        assertEquals(3, Collections.frequency(logs("fff"), loadTTAds));
        assertEquals(1, Collections.frequency(logs("IronSource"), "loadInterstitial"));
        assertEquals(1, Collections.frequency(logs("AdMob"), "load interstitial " + app_settings.la_AdmobInterstitialId));
        assertSame(holder, CJni.la_AppOpenAd);
    }

    @Test
    public void start_ad_shows_loaded_app_open_ad_else_loads_one() {
        Game game = start();
        send(game, 201, 35, 35);
        assertEquals(1, Collections.frequency(logs("AdMob"), APP_OPEN));
        // 201 loaded the app-open ad, the first 35 showed and cleared it, the second found none
        // and loaded one, and this third 35 shows it.
        send(game, 35);
        assertEquals(2, Collections.frequency(logs("AdMob"), APP_OPEN));
    }

    @Test
    public void items_are_bought_only_when_paid() {
        Game game = start();
        send(game, 55, 90);
        assertEquals(List.of(), logs("native"));
        BillingClient.setPaidForTest(true);
        try {
            // Codes 55 and 90 buy items 5 and 40; the finally block puts billing back to unpaid so
            // the static flag does not carry into other tests.
            send(game, 55, 90);
        } finally {
            BillingClient.setPaidForTest(false);
        }
        assertEquals(List.of("notifyItemBought(5)", "notifyItemBought(40)"), logs("native"));
    }
}
