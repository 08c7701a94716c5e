package facades;

import com.google.firebase.messaging.RemoteMessage;
import com.valnovel.app.internal.PushNotificationEvent;

import de.greenrobot.event.EventBus;

/**
 * Where the push services hand incoming messages: each one is posted on the event bus as a
 * PushNotificationEvent, which ErrorEventBridge turns into its push stream.
 */
public final class FlowFacade {
    private FlowFacade() {
    }

    public static void handleRemoteMessage(RemoteMessage remoteMessage) {
        EventBus.getDefault().post(new PushNotificationEvent());
    }
}
