/*
 * Tests the launch screen: it is the launcher entry, reads and bumps the launch count and no-ads
 * value in the "config" preferences, opens Game with a fade after a short delay and finishes a few
 * seconds later, while a copy brought to front finishes at once.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.game_test.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import solitaire.idle.farm.R;

@RunWith(RobolectricTestRunner.class)
public class flash_except_test {

    /**
     * Advances the main looper's virtual clock, running delayed posts without real waiting.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The README's start command runs this one with the app's log on stdout. */
    @Test
    public void launcher_starts_flash_except_which_opens_ticking_game() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(flash_except.class.getName(), launch.getComponent().getClassName());
        flash_except splash = Robolectric.buildActivity(flash_except.class, launch).setup().get();
        // By 200 ms the screen has asked for Game.
        wait(200);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Game.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(Game.class, opened).setup();
        // Eight seconds give Game eight ticks: two readiness reports of two calls each make the 4.
        wait(8000);
        assertTrue(splash.isFinishing());
        assertEquals(4, logs("native").size());
    }

    @Test
    public void launch_screen_counts_launches_and_opens_game_with_fade() {
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        // commit writes at once, so the screen reads these values during setup.
        config.edit().putInt("no_ads", 10000).putInt("start_times", 4).commit();
        // The flag is static, so it is cleared first to show that this launch sets it.
        app_settings.la_NoAds = false;
        flash_except splash = Robolectric.buildActivity(flash_except.class).setup().get();
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.bg, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(app_settings.la_NoAds);
        // The stored count 4 is read into la_StartTimes before 5 is written back.
        assertEquals(4, app_settings.la_StartTimes);
        assertEquals(5, config.getInt("start_times", 0));
        assertTrue(config.contains("start_time"));

        // Even after a back press, Game opens only between 100 and 200 ms, and the screen stays
        // open until a later finish.
        splash.onBackPressed();
        ShadowActivity shadow = shadowOf(splash);
        wait(100);
        assertNull(shadow.getNextStartedActivity());
        wait(100);
        assertEquals(Game.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.animation_fade, shadow.getPendingTransitionEnterAnimationResourceId());
        assertFalse(splash.isFinishing());
        wait(3300);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void brought_to_front_finishes_at_once_and_only_no_ads_10000_sets_the_flag() {
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        config.edit().putInt("no_ads", 9999).putInt("start_times", 7).commit();
        app_settings.la_NoAds = false;
        Intent again = new Intent(RuntimeEnvironment.getApplication(), flash_except.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        flash_except splash = Robolectric.buildActivity(flash_except.class, again).setup().get();
        // Brought to front, the screen finishes during setup, opens nothing and leaves start_times
        // at 7.
        assertTrue(splash.isFinishing());
        wait(200);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(7, config.getInt("start_times", 0));

        // A normal launch with no_ads 9999 leaves the flag false; only 10000 sets it.
        Robolectric.buildActivity(flash_except.class).setup();
        assertFalse(app_settings.la_NoAds);
    }
}
