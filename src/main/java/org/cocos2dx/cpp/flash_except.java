/*
 * flash_except is a short-lived splash activity and the entry point for Game. The reminder
 * notification from framework_combo also opens it. It shows a layout and copies saved flags and
 * the launch count from the "config" preferences into app_settings. It then uses two delayed
 * handlers: Game starts with a fade after 200 ms, and the splash finishes itself after 3.5 s. Back
 * presses are ignored meanwhile.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import solitaire.idle.farm.R;

public class flash_except extends Activity {
    FinishHandler finishHandler;
    LaunchHandler launchHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When an existing task is only brought forward, the splash finishes immediately and
        // neither schedules another Game nor counts a launch.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) !=0){
            finish();
            return;
        }
        setContentView(R.layout.splash);



        if (!isGooglePlayServicesAvailable(this)) {


            // On OK the dialog finishes the activity. The return below skips the preference reads
            // and both handlers.
            new AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage("You need to install Google Play service")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();



            return;
        }



        SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);

        int no_ads = settings.getInt("no_ads", 0);

        if (no_ads == 10000) app_settings.la_NoAds = true;


        // Read before the increment below, so a first launch logs 0 and stores 1.
        app_settings.la_StartTimes = settings.getInt("start_times",0);

        Log.e("fff", "la_StartTimes = " + app_settings.la_StartTimes);


        Message msg = new Message();
        msg.what = 0;
        launchHandler = new LaunchHandler();
        // Game is started 200 ms after creation, while the splash layout is still showing.
        launchHandler.sendMessageDelayed(msg, 200);


        msg = new Message();
        msg.what = 0;
        finishHandler = new FinishHandler();
        // The splash removes itself 3.5 s after creation, well after Game has been started.
        finishHandler.sendMessageDelayed(msg, 3500);

        SharedPreferences.Editor ed = settings.edit();
        // Game overwrites this timestamp again in its own onCreate.
        ed.putLong("start_time", System.currentTimeMillis());
        ed.commit();


        // The same editor is reused, so this second commit also writes the launch count.
        ed.putInt("start_times", app_settings.la_StartTimes+1);
        ed.commit();

    }


    // Play services check is disabled; always reports available.
    public static boolean isGooglePlayServicesAvailable(Context context) {
        return true;
    }

    /**
     * Leaving the body empty stops Back from closing the splash, so it ends only through
     * FinishHandler or the dialog.
     */
    @Override
    public void onBackPressed() {


    }

    /**
     * Handles the delayed message by finishing the splash activity.
     */
    class FinishHandler extends Handler {
        public FinishHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            finish();
        }
    }


    /**
     * Handles the delayed message by starting Game with the fade animation on both sides of the
     * transition.
     */
    class LaunchHandler extends Handler {
        public LaunchHandler() {

        }

        @Override
        public void handleMessage(Message msg) {


            super.handleMessage(msg);

            Intent intent = new Intent(flash_except.this, Game.class);
            flash_except.this.startActivity(intent);
            flash_except.this.overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }
}
