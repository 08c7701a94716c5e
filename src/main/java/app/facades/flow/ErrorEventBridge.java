/*
 * Turns event-bus error and push events into three rx streams: connection errors, peripheral
 * errors and push notifications. The constructor creates the subjects and then registers an
 * anonymous EventSubscriber. Each of its overloads maps one event class to one enum value and
 * pushes that value on the matching subject. Because they are PublishSubjects they do not replay,
 * so a subscriber sees only events posted after it subscribes.
 */
package app.facades.flow;

import app.events.EventSubscriber;

import com.valnovel.app.internal.InternalErrorEvent;
import com.valnovel.app.internal.PeripheralInternalErrorEvent;
import com.valnovel.app.internal.PushNotificationEvent;
import com.valnovel.app.internal.ServerUnavailableEvent;
import com.valnovel.app.internal.VersionConflictEvent;

public final class ErrorEventBridge {
    public rx.subjects.PublishSubject<ConnectionError> connectionErrors;
    public rx.subjects.PublishSubject<PeripheralError> peripheralErrors;
    public rx.subjects.PublishSubject<PushEvent> pushEvents;

    public ErrorEventBridge() {
        super();
        // The subjects are created before register() so that an event handled right after
        // registration never finds a null field.
        this.connectionErrors = rx.subjects.PublishSubject.create();
        this.peripheralErrors = rx.subjects.PublishSubject.create();
        this.pushEvents = rx.subjects.PublishSubject.create();
        new EventSubscriber() {
            public void onEventMainThread(InternalErrorEvent event) {
                ErrorEventBridge.this.connectionErrors.onNext(ConnectionError.InternalError);
            }

            public void onEventMainThread(ServerUnavailableEvent event) {
                ErrorEventBridge.this.connectionErrors.onNext(ConnectionError.ServerNotAvailable);
            }

            public void onEventMainThread(VersionConflictEvent event) {
                ErrorEventBridge.this.connectionErrors.onNext(ConnectionError.VersionConflict);
            }

            public void onEventMainThread(PeripheralInternalErrorEvent event) {
                ErrorEventBridge.this.peripheralErrors.onNext(PeripheralError.PeripheralInternalError);
            }

            public void onEventMainThread(PushNotificationEvent event) {
                ErrorEventBridge.this.pushEvents.onNext(PushEvent.PushNotification);
            }
        }.register();
    }

    /**
     * Three different event classes feed this one stream, while each of the other two streams
     * carries a single value.
     */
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
