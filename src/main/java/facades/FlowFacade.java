package facades;

import com.google.firebase.messaging.RemoteMessage;
import com.valnovel.app.internal.KeyExchangeException;
import com.valnovel.app.internal.PushNotificationEvent;
import com.valnovel.app.internal.SecurityStateException;
import com.valnovel.app.internal.SessionStateException;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * Where the push services hand incoming messages. A message of a type that AppEventHandler shows
 * (its notification actions KeyRequest, TimeToPay, PaymentSuceeded) is posted on the event bus as
 * the first event that AppEventHandler maps to that action, carrying the message's text; other
 * types show nothing. Then every message is posted as a PushNotificationEvent, which
 * ErrorEventBridge turns into its push stream.
 */
public final class FlowFacade {
    private FlowFacade() {
    }

    public static void handleRemoteMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String text = data.get("text");
        switch (String.valueOf(data.get("type"))) {
            case "KeyRequest":
                EventBus.getDefault().post(new KeyExchangeException(text));
                break;
            case "TimeToPay":
                EventBus.getDefault().post(new SecurityStateException(text));
                break;
            case "PaymentSuceeded":
                EventBus.getDefault().post(new SessionStateException(text));
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new PushNotificationEvent());
    }
}
