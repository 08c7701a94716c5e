/*
 * Callback interface that receives Firebase Cloud Messaging RemoteMessage objects.
 */
package app.push;

import com.google.firebase.messaging.RemoteMessage;

public interface MessageListener {
    void onMessage(RemoteMessage message);
}
