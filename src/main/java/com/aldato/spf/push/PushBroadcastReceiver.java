/*
 * On every broadcast it receives, starts ZMPushService in this app with a new explicit intent, so
 * the received intent's action and extras are not passed on.
 */
package com.aldato.spf.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushBroadcastReceiver extends BroadcastReceiver {

    public PushBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent received) {
        Intent intent=new Intent(context,ZMPushService.class);
        context.startService (intent);
    }
}
