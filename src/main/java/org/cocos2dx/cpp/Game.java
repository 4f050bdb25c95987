/*
 * Game is the main game activity, and it pairs a one-second self-rescheduling tick with a queue of
 * integer commands that native code posts through cppMsgSendToJava. Both run through one
 * MessageHandler on the thread that created it in onCreate. The tick counter `count` stages
 * startup: helper and SDK init at tick 3, splash hidden at ticks 4 and 5, ad loading at tick 5,
 * then ad readiness reported to native code every third tick. onCreate also stamps the launch time
 * in the "config" preferences and arms a one-shot reminder alarm delivered to framework_combo.
 * Command codes map to sharing, store pages, throttled interstitials, offerwall, video and
 * purchases.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

import solitaire.idle.farm.R;

public class Game extends ads_activity {

    /**
     * Full-screen image added by showSplash; stays null until then, which is why hideSplash checks
     * it.
     */
    private ImageView splashImage = null;

    /**
     * Only writes the event name to the log; nothing is sent anywhere else.
     */
    public static void sendStatistics(String eventName) {

        Log.e("fff", "sendStatistics" + eventName);

    }
    /**
     * The native methods are bound from a loaded native library; calling one before that library
     * is loaded throws UnsatisfiedLinkError.
     */
    public static native void notifyShowOurBigAd(int layerID);

    public static native  void notifyItemBought(int id);

    public static native  void notifyOfferwallCoinsGot(int coins);

    /**
     * Receives 1 when a rewarded video is ready and 0 otherwise, from the periodic tick.
     */
    public static native void sendVideoStatus(int status);


    public static native void sendOfferwallStatus(int status);

    public void winLevel(int level) {


    }
    /**
     * Created in onCreate with the no-argument Handler constructor, so it is bound to the main
     * thread's Looper and every tick and command runs there.
     */
    MessageHandler messageHandler;

    /**
     * Number of ticks handled since onCreate, roughly one per second; it is also the clock for the
     * interstitial throttle.
     */
    int count = 0;
    /**
     * Value of count when an interstitial was last requested; 0 means none has been shown yet.
     */
    int lastShowAd = 0;
    @Override
    public void onCreate(Bundle paramBundle) {

        // The splash view is attached before the parent activity's setup runs.
        showSplash();
        super.onCreate(paramBundle);

        // The first tick is posted one second after creation; every later tick is posted by the
        // previous one.
        this.messageHandler = new MessageHandler();
        Message message = new Message();
        message.what = 20000;
        this.messageHandler.sendMessageDelayed(message, 1000);


        // The handler reads this reference at tick 3 to initialise Cocos2dxHelper, so it must be
        // set before that tick.
        CJni.la_Activity = this;
        init();


        // On API 26 and up the reminder notification needs this channel to exist; framework_combo
        // posts to a channel whose id is the same app_name string.
        createNotificationChannel();

        Calendar calendar = Calendar.getInstance();

        // flash_except writes the same "start_time" key, so this value replaces the one stored by
        // the splash screen moments earlier.
        SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        ed.putLong("start_time", calendar.getTimeInMillis());
        ed.commit();


        // Picks today's reminder time: before 08:00 it is 10:00, otherwise 20:00. Launching at
        // 07:30 gives 10:00 and at 14:00 gives 20:00. At 21:30, 20:00 is already past, so the
        // alarm fires as soon as it is set.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 8) {
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }
        // Explicit broadcast to framework_combo; the action is la_Parameterize followed by
        // "_NOTIFICATION_MESSAGE".
        Intent messageIntent = new Intent(getApplicationContext(), framework_combo.class);
        messageIntent.setAction(app_settings.la_Parameterize + "_NOTIFICATION_MESSAGE");
        // Request code 0 with the same intent yields the same PendingIntent on each launch, so
        // setting the alarm replaces any earlier pending reminder rather than adding one.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, messageIntent, PendingIntent.FLAG_IMMUTABLE);
        getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), reminder);

    }

    private void showSplash()
    {
        // The bg drawable is stretched with FIT_XY to fill the window and sits above the content
        // added later.
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.bg);
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addContentView(
                splashImage,
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT));
    }

    /**
     * Hides the splash with GONE but keeps it in the hierarchy; it is called on ticks 4 and 5, and
     * the second call has no further effect.
     */
    public void hideSplash() {
        if (splashImage != null) {
            splashImage.setVisibility(View.GONE);
        }

    }

    private void createNotificationChannel() {


        // Channels exist only from API 26, so older versions skip this step. The id, the name and
        // the description are all the app_name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(com.bytedance.R.string.app_name);
            String description = getString(com.bytedance.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getString(com.bytedance.R.string.app_name), name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void rewardedVideoComplete() {

        // The parent's completion handling runs first; native code is then told through
        // sendVideoWatched with an empty string.
        super.rewardedVideoComplete();

        Log.e("rewardedVideoComplete", "rewardedVideoComplete");

        sendVideoWatched("");

    }
    public void openOperatorApp(String url) {
        // Builds a market details URI from the given package id. Without an app that handles that
        // scheme, startActivity throws; from the handler cases the exception is caught and
        // dropped.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
    }

    /**
     * Starts the three load hooks inherited from the parent class; it is called at tick 5 and on
     * command 201.
     */
    public void loadTTAds()
    {

        Log.e("fff", "#############################loadTTAds#######################");

        loadFullScreenVideoAd();
        loadTTRewardAd();
        loadTTExpressAd();

    }


    public static native void sendVideoWatched(String paramString);

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void showMangledMid() {
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Posts the event code to the handler, which runs it later on the main thread. messageHandler
     * is null until onCreate has run. Code 20000 is not a command: posting it would start a second
     * tick chain.
     */
    public void cppMsgSendToJava(int event) {
        Message msg = new Message();
        msg.what = event;
        this.messageHandler.sendMessage(msg);
    }
    /**
     * Runs both the periodic tick (what == 20000) and every command code, all on the main thread.
     */
    class MessageHandler extends Handler {
        public MessageHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                if (msg.what == 20000) {

                    count++;

                    // True only at counts 4 and 5, so the splash is hidden about four seconds
                    // after launch.
                    if (count > 3 && count <= 5) hideSplash();


                    // At tick 3 the Cocos2dx helper and the TalkingData OAID lookup are started;
                    // any exception from them is ignored so the tick continues.
                    if (count == 3) {
                        try {


                            Cocos2dxHelper.init(CJni.la_Activity);
                            TalkingDataSDK.getOAID(Game.this);

                        } catch (Exception e) {

                        }
                    }

                    if (count == 5) {
                        loadTTAds();
                    }

                    // Fires at counts 5, 8, 11 and so on, reporting 1 or 0 for rewarded-video and
                    // offerwall readiness to native code.
                    if (count % 3 == 2 && count >= 5) {
                        if (isRewardedVideoReady()) {
                            sendVideoStatus(1);
                        } else {
                            sendVideoStatus(0);
                        }

                        if (isOfferwallReady()) {
                            sendOfferwallStatus(1);
                        } else {
                            sendOfferwallStatus(0);
                        }

                    }

                    // Command 8 only raises this flag, so the video is shown on the next tick, up
                    // to a second later. The flag is cleared first so each request shows once.
                    if (showVideo) {
                        showVideo = false;
                        showRewardedVideo();
                    }
                    // Reposts the tick; this is the only place that keeps the one-second chain
                    // going.
                    Message msgs = new Message();
                    msgs.what = 20000;
                    messageHandler.sendMessageDelayed(msgs, 1000);
                } else {
                    switch (msg.what) {

                        // Opens a chooser for a plain-text share whose body is the content string,
                        // the app name and the store listing of this package.
                        case 1: {//share
                            Intent send = new Intent(Intent.ACTION_SEND);
                            send.setType("text/plain");
                            send.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
                            send.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content) + " " + getResources().getString(com.bytedance.R.string.app_name) + " \n https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(send, getResources().getString(R.string.title)));
                            break;
                        }

                        // Opens this app's own store page.
                        case 0: {//show good
                            Log.e("fff", "##### show good");
                            openOperatorApp(getPackageName());
                            break;
                        }

                        // Only logs; no rate dialog is opened.
                        case 6: {//show rate
                            Log.e("fff", "##### show rate");
                            break;
                        }

                        case 7: {//show more
                            Log.e("fff", "##### show more");
                            showOfferwall();
                            break;
                        }

                        case 8: {//show video ad
                            Log.e("fff", "##### show video ad");
                            showVideo = true;
                            break;
                        }

                        // An interstitial is shown only if more than 20 ticks have passed or none
                        // has been shown yet. If the last one was at count 12, the next is allowed
                        // at count 33. Cases 3 and 9 share lastShowAd, so either resets the wait
                        // for both.
                        case 3: {//show ad
                            Log.e("fff", "##### show ad");

                            if (count - lastShowAd > 20 || lastShowAd == 0) {
                                showInterstitial();

                                lastShowAd = count;
                            }
                            break;
                        }

                        case 9: {
                            if (count - lastShowAd > 20 || lastShowAd == 0) {
                                showAdmobInterstitial();

                                lastShowAd = count;
                            }
                            break;
                        }

                        case 30: {//Rate us in market
                            openOperatorApp(getPackageName());
                            break;
                        }
                        case 2: {//finish
                            finish();
                            break;
                        }


                        case 35: {
                            Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");

                            // The app-open ad object may not exist yet, so a null object skips the
                            // request.
                            if (CJni.la_AppOpenAd != null) {
                                CJni.la_AppOpenAd.showAdIfAvailable();

                            }

                            break;
                        }

                        // Reloads every ad source; the IronSource interstitial is reloaded only
                        // when one isn't already ready.
                        case 201: {
                            loadTTAds();

                            Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");

                            if (!IronSource.isInterstitialReady())  IronSource.loadInterstitial();

                            loadAdmobAds();

                            break;
                        }

                        // Only logs; no offerwall is opened here.
                        case 10: {
                            Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");

                            break;
                        }



                        // Codes 51 to 89 buy items 1 to 39, with item id equal to msg.what minus
                        // 50.
                        case 51: {//1
                            buyItem(1);
                            break;
                        }
                        case 52: {//2
                            buyItem(2);
                            break;
                        }
                        case 53: {//3
                            buyItem(3);
                            break;
                        }
                        case 54: {//4
                            buyItem(4);
                            break;
                        }
                        case 55: {//5
                            buyItem(5);
                            break;
                        }
                        case 56: {//6
                            buyItem(6);
                            break;
                        }
                        case 57: {//7
                            buyItem(7);
                            break;
                        }
                        case 58: {//8
                            buyItem(8);
                            break;
                        }
                        case 59: {//9
                            buyItem(9);
                            break;
                        }
                        case 60: {//10
                            buyItem(10);
                            break;
                        }
                        case 61: {//11
                            buyItem(11);
                            break;
                        }
                        case 62: {//12
                            buyItem(12);
                            break;
                        }
                        case 63: {//13
                            buyItem(13);
                            break;
                        }
                        case 64: {//14
                            buyItem(14);
                            break;
                        }
                        case 65: {//15
                            buyItem(15);
                            break;
                        }
                        case 66: {//16
                            buyItem(16);
                            break;
                        }
                        case 67: {//17
                            buyItem(17);
                            break;
                        }
                        case 68: {//18
                            buyItem(18);
                            break;
                        }
                        case 69: {//19
                            buyItem(19);
                            break;
                        }
                        case 70: {//20
                            buyItem(20);
                            break;
                        }
                        case 71: {//21
                            buyItem(21);
                            break;
                        }
                        case 72: {//22
                            buyItem(22);
                            break;
                        }
                        case 73: {//23
                            buyItem(23);
                            break;
                        }
                        case 74: {//24
                            buyItem(24);
                            break;
                        }
                        case 75: {//25
                            buyItem(25);
                            break;
                        }
                        case 76: {//26
                            buyItem(26);
                            break;
                        }
                        case 77: {//27
                            buyItem(27);
                            break;
                        }
                        case 78: {//28
                            buyItem(28);
                            break;
                        }
                        case 79: {//29
                            buyItem(29);
                            break;
                        }
                        case 80: {//30
                            buyItem(30);
                            break;
                        }
                        case 81: {//31
                            buyItem(31);
                            break;
                        }
                        case 82: {//32
                            buyItem(32);
                            break;
                        }
                        case 83: {//33
                            buyItem(33);
                            break;
                        }
                        case 84: {//34
                            buyItem(34);
                            break;
                        }
                        case 85: {//35
                            buyItem(35);
                            break;
                        }
                        case 86: {//36
                            buyItem(36);
                            break;
                        }
                        case 87: {//37
                            buyItem(37);
                            break;
                        }
                        case 88: {//38
                            buyItem(38);
                            break;
                        }
                        case 89: {//39
                            buyItem(39);
                            break;
                        }
                        // Codes 90 to 109 continue the same mapping, so msg.what + 40 - 90 is
                        // msg.what - 50. For example, 95 buys item 45 and 109 buys item 59.
                        case 90:
                        case 91:
                        case 92:
                        case 93:
                        case 94:
                        case 95:
                        case 96:
                        case 97:
                        case 98:
                        case 99:
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106:
                        case 107:
                        case 108:
                        case 109: {//40 and up
                            buyItem(msg.what + 40 - 90);
                            break;
                        }
                        // Unknown codes are ignored.
                        default: {
                            break;
                        }
                    }
                }


            } catch (Exception e) {

            }
        }
    }

    // Converts a pixel value to density-independent pixels.
    public static int Iterative(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to nearest. 301 px at density
        // 2.0 gives 150.5, then 151.0, then 151.
        return (int) (px / scale + 0.5f);
    }
    public void loadIndependentAdSql(){

    }

    public void MagicalNativeMid() {
        Log.e("fff", "############# hideNative ");
    }

    /**
     * Set by command 8 and consumed by the next tick.
     */
    boolean showVideo = false;

    /**
     * Logs the id and passes it unchanged to native code through notifyItemBought.
     */
    public static void YouBuyItem(int id) {
        Log.e("fff", "#####YouBuyItem = " + id);
        notifyItemBought(id);

    }

    /**
     * Logs the coin count and passes it unchanged to native code through notifyOfferwallCoinsGot.
     */
    public static void offerwallCoinsGot(int coins) {
        Log.e("fff", "#####offerwallCoinsGot = " + coins);
        notifyOfferwallCoinsGot(coins);
    }
}
