/*
 * framework_combo is the broadcast receiver for the reminder alarm that Game sets. It posts a
 * single auto-cancelling notification, titled with the app name, on the channel Game creates;
 * tapping it opens flash_except.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import solitaire.idle.farm.R;

/**
 * Receiver of the reminder alarm Game sets; posts a notification that opens flash_except.
 */
public class framework_combo extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String appName = context.getString(com.bytedance.R.string.app_name);
        // Request code 0 and an unchanged intent mean every notification reuses one immutable
        // PendingIntent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, flash_except.class), PendingIntent.FLAG_IMMUTABLE);
        // The channel id passed here is the app name, which matches the id Game uses in
        // createNotificationChannel.
        Notification notification = new Notification.Builder(context, appName)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(appName)
                .setContentText(context.getString(R.string.reminder))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // The fixed id 1 means a new reminder replaces any earlier one still shown instead of
        // stacking.
        context.getSystemService(NotificationManager.class).notify(1, notification);
    }
}
