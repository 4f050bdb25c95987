package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver named in the intent Game builds; onReceive ignores everything it gets.
 */
public class framework_combo extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
