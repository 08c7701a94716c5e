/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: Google's push service can't be
 * reached here, so nothing binds to it and no message or token ever arrives; subclasses keep their
 * handlers, which tests may call directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
