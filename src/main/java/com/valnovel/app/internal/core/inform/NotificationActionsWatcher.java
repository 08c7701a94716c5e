/*
 * Turns each broadcast it receives, whatever the intent carries, into a new
 * NotificationActionEvent posted on the default EventBus, where subscribers elsewhere handle it.
 */
package com.valnovel.app.internal.core.inform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valnovel.app.internal.NotificationActionEvent;

import de.greenrobot.event.EventBus;

public class NotificationActionsWatcher extends BroadcastReceiver {

    private Runnable onClick;

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new NotificationActionEvent());
    }
}
