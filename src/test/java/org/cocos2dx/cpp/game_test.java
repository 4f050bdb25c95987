/*
 * Tests Game, the activity the native side drives through cppMsgSendToJava, and supplies helpers
 * the other test classes import. Each test builds Game, advances virtual time one second per tick,
 * sends message codes and checks the intents started, views, alarms, notifications and the logs
 * each layer writes under its own tag.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import solitaire.idle.farm.R;

@RunWith(RobolectricTestRunner.class)
public class game_test {

    static Game start() {
        // setup takes the activity through create, start and resume, so its startup work has run.
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    /** Runs the main looper for the given seconds: one ticker tick a second. */
    static void tick(int seconds) {
        // Delayed posts due within that time run in order; nothing waits in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Sends native messages to the game and runs them. */
    static void send(Game game, int... events) {
        for (int event : events) game.cppMsgSendToJava(event);
        // Codes are sent in order first; the single idle then runs whatever they posted to the
        // main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Only message text is kept, so checks compare plain strings in logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void start_puts_splash_over_engine_view_and_starts_services() {
        Game game = start();
        ViewGroup content = game.findViewById(android.R.id.content);
        // Index 0 is the engine view because the engine activity inserts it beneath the splash
        // image added before onCreate.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        ImageView splash = (ImageView) content.getChildAt(1);
        assertEquals(R.drawable.bg, shadowOf(splash.getDrawable()).getCreatedFromResId());
        assertSame(game, CJni.la_Activity);
        assertTrue(logs("IronSource").contains("init " + app_settings.la_IronSourceAppKey));
        String appName = game.getString(R.string.app_name);
        assertEquals(appName, game.getSystemService(NotificationManager.class).getNotificationChannel(appName).getName());
        assertTrue(game.getSharedPreferences("config", Context.MODE_PRIVATE).contains("start_time"));
    }

    @Test
    public void ticker_inits_helper_hides_splash_and_reports_readiness_every_three_ticks() {
        Game game = start();
        View splash = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
        // Ticks 1 to 3 only init the engine helper; the splash hides on tick 4.
        tick(3);
        assertEquals(List.of("Cocos2dxHelper.init " + game), logs("cocos2d-x"));
        assertEquals(View.VISIBLE, splash.getVisibility());
        tick(1);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(List.of(), logs("native"));
        tick(1);
        // Readiness is first reported on tick 5, as a video and an offerwall status, then every
        // three ticks: nothing new on tick 7, a second pair on tick 8.
        assertEquals(List.of("sendVideoStatus(1)", "sendOfferwallStatus(1)"), logs("native"));
        tick(2);
        assertEquals(2, logs("native").size());
        tick(1);
        assertEquals(4, logs("native").size());
    }

    @Test
    public void share_opens_chooser_with_text_and_store_link() {
        Game game = start();
        send(game, 1);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(game.getString(R.string.title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(game.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Expected text: content, a space, the app name, then a newline and the Play Store page of
        // solitaire.idle.farm.
        assertEquals(game.getString(R.string.content) + " " + game.getString(R.string.app_name)
                + " \n https://play.google.com/store/apps/details?id=solitaire.idle.farm", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void store_page_for_this_game_and_for_another_package() {
        Game game = start();
        // Codes 0 and 30 each open the store page of this game.
        send(game, 0, 30);
        assertEquals("market://details?id=solitaire.idle.farm", shadowOf(game).getNextStartedActivity().getDataString());
        assertEquals("market://details?id=solitaire.idle.farm", shadowOf(game).getNextStartedActivity().getDataString());
        game.openOperatorApp("com.other.game");
        Intent other = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("market://details?id=com.other.game", other.getDataString());
    }

    @Test
    public void log_only_and_unknown_codes_do_nothing_and_code_2_finishes() {
        Game game = start();
        // Codes 6 and 10 only log and 500 is unknown, so nothing starts and the game stays open.
        send(game, 6, 10, 500);
        assertTrue(logs("fff").contains("##### show rate"));
        assertTrue(logs("fff").contains("#####  ANDROID_MSG_SHOW_OFFWALL"));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());
        send(game, 2);
        assertTrue(game.isFinishing());
    }

    @Test
    public void reminder_alarm_at_computed_hour_posts_notification_that_opens_launch_screen() {
        Game game = start();
        Calendar expected = Calendar.getInstance();
        // Before 08:00 the reminder is at 10:00 today, otherwise at 20:00 today; at 07:30 it is
        // 10:00, at 09:15 it is 20:00.
        expected.set(Calendar.HOUR_OF_DAY, expected.get(Calendar.HOUR_OF_DAY) < 8 ? 10 : 20);
        expected.set(Calendar.MINUTE, 0);
        expected.set(Calendar.SECOND, 0);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(game.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Compared in whole seconds so the calendar's millisecond field does not matter.
        assertEquals(expected.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        // The action is la_Parameterize followed by "_NOTIFICATION_MESSAGE".
        assertEquals("155_NOTIFICATION_MESSAGE", reminder.getAction());
        assertEquals(framework_combo.class.getName(), reminder.getComponent().getClassName());

        // The receiver is called directly instead of waiting for the alarm; it posts one
        // notification on the channel named after the app, and tapping it opens the launch screen.
        new framework_combo().onReceive(game, reminder);
        List<Notification> posted = shadowOf(game.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(game.getString(R.string.app_name), posted.get(0).getChannelId());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(flash_except.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void helpers_for_native_code() {
        RuntimeEnvironment.setQualifiers("xhdpi");
        // At xhdpi, density 2, Iterative is expected to turn 45 into 23.
        assertEquals(23, Game.Iterative(RuntimeEnvironment.getApplication(), 45));
        Game.sendStatistics("level_up");
        // sendStatistics logs "sendStatistics" followed by the event name, with no separator,
        // under tag fff.
        assertTrue(logs("fff").contains("sendStatisticslevel_up"));
    }
}
