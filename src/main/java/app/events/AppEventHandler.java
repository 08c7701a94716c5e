/*
 * Turns events posted on the default EventBus into system notifications and settings flags. The
 * constructor stores the Context and then registers one anonymous subscriber, whose onEvent
 * overloads each pick a path by event type. Most overloads pass the event's message to
 * notifyKeyRequest. Two go to markTimeToPay, two show a "PaymentSuceeded" notification directly,
 * one only reposts NotificationsChangedEvent, and two throw. The two static helpers take the
 * handler as an argument so they can read its context from inside the subscriber.
 */
package app.events;

import app.events.EventSubscriber;
import app.notify.NotificationHelper;
import app.settings.AppSettings;

import android.content.Context;

import com.valnovel.app.internal.SessionAuthException;
import com.valnovel.app.internal.SessionStateException;
import com.valnovel.app.internal.KeyExchangeException;
import com.valnovel.app.internal.LockCommandException;
import com.valnovel.app.internal.DeviceNotFoundException;
import com.valnovel.app.internal.ProfileSyncException;
import com.valnovel.app.internal.KeyStorageException;
import com.valnovel.app.internal.LockAccessException;
import com.valnovel.app.internal.BluetoothStateException;
import com.valnovel.app.internal.LockOperationException;
import com.valnovel.app.internal.EmptyMessageEvent;
import com.valnovel.app.internal.SecurityStateException;
import com.valnovel.app.internal.TransportException;
import com.valnovel.app.internal.NotificationsChangedEvent;
import com.valnovel.app.internal.FirmwareException;
import com.valnovel.app.internal.ScheduleException;
import com.valnovel.app.internal.NetworkSyncException;
import com.valnovel.app.internal.KeyRotationException;
import com.valnovel.app.internal.LockPairingException;
import com.valnovel.app.internal.CommandError;
import com.valnovel.app.internal.ResponseError;
import com.valnovel.app.internal.StateError;

import de.greenrobot.event.EventBus;

public final class AppEventHandler {

    /**
     * Posts NotificationsChangedEvent first, then sets HasNewNotifications and shows a
     * notification tagged "KeyRequest" with the given text. The handler must be non-null because
     * its context is read.
     */
    public static final void notifyKeyRequest(AppEventHandler handler, String text) {
        EventBus.getDefault().post(new NotificationsChangedEvent());
        AppSettings.Flag.HasNewNotifications.set(true);
        NotificationHelper.showNotification(handler.context, "KeyRequest", text);
    }

    /**
     * Writes TimeToPay as false through apply(), which stores the change asynchronously, then
     * shows a "TimeToPay" notification and sets HasNewNotifications. Unlike notifyKeyRequest, it
     * posts no NotificationsChangedEvent.
     */
    public static final void markTimeToPay(AppEventHandler handler, String text) {
        AppSettings.preferences.edit()
                .putBoolean("TimeToPay", false)
                .apply();
        NotificationHelper.showNotification(handler.context, "TimeToPay", text);
        AppSettings.Flag.HasNewNotifications.set(true);
    }

    /**
     * Read by the static helpers through the handler passed to them. It is set once by the
     * constructor.
     */
    public final Context context;

    public AppEventHandler(Context context) {
        // Assigned before the subscriber is built and registered, so any handler that reads
        // handler.context finds it already set.
        this.context = context;

        // The overload that runs is chosen by the runtime type of each posted event. Every handler
        // casts event.message to String, so a message of another type throws ClassCastException
        // before anything is shown.
        EventSubscriber events = new EventSubscriber() {
            public final void onEvent(SessionStateException event) {
                // Uses the captured constructor parameter rather than the field; both refer to the
                // same Context.
                NotificationHelper.showNotification(context, "PaymentSuceeded", (String) event.message);
                AppSettings.Flag.HasNewNotifications.set(true);
            }

            public final void onEvent(BluetoothStateException event) {
                NotificationHelper.showNotification(context, "PaymentSuceeded", (String) event.message);
                AppSettings.Flag.HasNewNotifications.set(true);
            }

            public final void onEvent(KeyExchangeException event) {
                // HasNewKeys is set before the shared key-request path, which then also sets
                // HasNewNotifications and posts NotificationsChangedEvent.
                AppSettings.Flag.HasNewKeys.set(true);
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(SessionAuthException event) {
                // Only reposts NotificationsChangedEvent; no notification is shown and no flag is
                // set for this event type.
                EventBus.getDefault().post(new NotificationsChangedEvent());
            }

            public final void onEvent(LockCommandException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(DeviceNotFoundException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(ProfileSyncException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(KeyStorageException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(LockAccessException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(LockOperationException event) {
                // No handling exists for this event; it always fails.
                throw null;
            }

            public final void onEvent(EmptyMessageEvent event) {
                // No handling exists for this event; it always fails.
                throw null;
            }

            public final void onEvent(SecurityStateException event) {
                // Sent to the TimeToPay path, as LockPairingException is further down.
                markTimeToPay(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(TransportException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(FirmwareException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(ScheduleException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(NetworkSyncException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(KeyRotationException event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);

            }

            public final void onEvent(LockPairingException event) {
                markTimeToPay(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(CommandError event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(ResponseError event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }

            public final void onEvent(StateError event) {
                notifyKeyRequest(AppEventHandler.this, (String) event.message);
            }
        };
        // Registration is the last constructor step, after the context field has been assigned.
        events.register();
    }
}
