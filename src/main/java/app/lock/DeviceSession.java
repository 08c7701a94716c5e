package app.lock;

import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.RayonicsState;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Triple;

import locks.LockState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rayo.logicsdk.data.LockBasicInfo;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * One session with a Rayonics lock: the connection, the subscriptions made for it, and the
 * streams its handlers publish to.
 */
public final class DeviceSession {
    public static final Logger LOG = LoggerFactory.getLogger(DeviceSession.class);

    public enum SessionStatus {
        DISCONNECTED
    }

    public final RayonicsConnection connection;

    /** Ended by close. */
    public final ArrayList<Subscription> subscriptions = new ArrayList<>();

    /** Door state seen through the connection. */
    public final PublishSubject<Pair<RayonicsConnection, LockState>> stateSubject = PublishSubject.create();

    public final PublishSubject<SessionStatus> statusSubject = PublishSubject.create();

    /** Card scan progress and results; the text is the card id with SCAN_CARD_RESULT. */
    public final PublishSubject<Pair<RayonicsState, String>> scanCardSubject = PublishSubject.create();

    /** Register code, IV code and address once the lock registered them; null when refused. */
    public final PublishSubject<Triple<String, String, String>> authorizationHandler = PublishSubject.create();

    public final PublishSubject<LockBasicInfo> lockInfoSubject = PublishSubject.create();

    public final PublishSubject<Triple<String, String, String>> eventSubject = PublishSubject.create();

    public DeviceSession(RayonicsConnection connection) {
        this.connection = connection;
    }

    public RayonicsConnection getConnection() {
        return connection;
    }

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public rx.Observable<Pair<RayonicsConnection, LockState>> getConnectionEvents() {
        return stateSubject;
    }

    public rx.Observable<LockBasicInfo> getLockInfoEvents() {
        return lockInfoSubject;
    }

    public rx.Observable<Triple<String, String, String>> getSessionEvents() {
        return eventSubject;
    }

    public rx.Observable<Pair<RayonicsState, String>> getStateEvents() {
        return scanCardSubject;
    }

    public rx.Observable<SessionStatus> getDisconnectEvents() {
        return statusSubject;
    }

    /**
     * Ends every subscription made for this session.
     */
    public void close() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }
}
