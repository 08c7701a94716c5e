package app.facades.flow;

import app.events.EventSubscriber;

import com.valnovel.app.internal.InternalErrorEvent;
import com.valnovel.app.internal.PeripheralInternalErrorEvent;
import com.valnovel.app.internal.PushNotificationEvent;
import com.valnovel.app.internal.ServerNotAvailableEvent;
import com.valnovel.app.internal.VersionConflictEvent;

/**
 * Turns bus events into three streams: connection errors, peripheral errors and push
 * notifications. Each event type maps to exactly one enum value.
 */
public final class ErrorEventBridge {
    public td.c_2<ConnectionError> connectionErrors;
    public td.c_2<PeripheralError> peripheralErrors;
    public td.c_2<PushEvent> pushEvents;

    public ErrorEventBridge() {
        super();
        // The streams are created before the subscriber is registered, so no event reaches a null
        // stream.
        this.connectionErrors = td.c_2.k();
        this.peripheralErrors = td.c_2.k();
        this.pushEvents = td.c_2.k();
        // The subscriber is registered in the constructor and no reference is kept. It cannot be
        // unregistered from here, and each new bridge adds another subscriber.
        new EventSubscriber() {
            public void onEventMainThread(InternalErrorEvent event) {
                ErrorEventBridge.this.connectionErrors.b(ConnectionError.InternalError);
            }

            public void onEventMainThread(ServerNotAvailableEvent event) {
                ErrorEventBridge.this.connectionErrors.b(ConnectionError.ServerNotAvailable);
            }

            public void onEventMainThread(VersionConflictEvent event) {
                ErrorEventBridge.this.connectionErrors.b(ConnectionError.VersionConflict);
            }

            public void onEventMainThread(PeripheralInternalErrorEvent event) {
                ErrorEventBridge.this.peripheralErrors.b(PeripheralError.PeripheralInternalError);
            }

            public void onEventMainThread(PushNotificationEvent event) {
                ErrorEventBridge.this.pushEvents.b(PushEvent.PushNotification);
            }
        }.register();
    }

    public static enum ConnectionError {
        ServerNotAvailable,
        InternalError,
        VersionConflict;
    }

    public static enum PeripheralError {
        PeripheralInternalError;
    }

    public static enum PushEvent {
        PushNotification;
    }
}
