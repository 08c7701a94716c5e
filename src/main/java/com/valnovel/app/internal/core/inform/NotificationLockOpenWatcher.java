/*
 * Posts an OpenLockEvent for the lock named in a notification's broadcast, then dismisses that
 * notification.
 */
package com.valnovel.app.internal.core.inform;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valnovel.app.internal.OpenLockEvent;

import de.greenrobot.event.EventBus;

import java.util.UUID;

public class NotificationLockOpenWatcher extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An absent "LockId" extra becomes the text "null", which fails UUID parsing and stops the
        // method before any cancel.
        EventBus.getDefault().post(new OpenLockEvent(UUID.fromString(String.valueOf(intent.getExtras().get("LockId")))));

        // The cast needs the extra stored as an int; when it is absent, nothing is cancelled.
        Integer notifyId = (Integer) intent.getExtras().get("notifyId");

        if (notifyId != null) {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notifyId);
        }
    }
}
