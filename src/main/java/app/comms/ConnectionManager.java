/*
 * Keeps one DeviceSession per Rayonics connection address and forwards each session's events onto
 * manager-wide subjects. Each new connection from the Rayonics connector gets a session. That
 * session's state, card and lock-info streams go to handlers, and its connection, lock-info,
 * session, state and disconnect events go through relay lambdas whose subscriptions are recorded
 * by address. A DISCONNECTED status comes back through disconnectEvents, which closes and removes
 * that session and its name-keyed Bluetooth entry. Connections added on the Bluetooth side restart
 * a per-connection timeout, and any transport-state emission tears down every relay subscription
 * and session.
 */
package app.comms;

import android.content.Context;

import locks.LockState;
import app.lock.DeviceSession;
import app.lock.DisconnectTimeoutAction;
import app.lock.LockInfoHandler;
import app.lock.ScanCardHandler;
import app.lock.StateChangeHandler;
import app.transport.TransportHub;

import com.valnovel.app.internal.CallbackAdapter;
import com.valnovel.app.internal.CallbackDispatcher;
import com.valnovel.app.internal.ConnectionCallbackAdapter;
import com.valnovel.app.internal.FunctionCallbackAdapter;
import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.RayonicsState;
import com.valnovel.transport.sources.transports.models.TransportState;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rayo.logicsdk.data.LockBasicInfo;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public final class ConnectionManager {
    public final rx.subjects.PublishSubject<Pair<RayonicsConnection, LockState>> connectionEvents;
    public final rx.subjects.PublishSubject<String> disconnectEvents;
    /**
     * Sessions keyed by connection address: filled when the connector reports a new Rayonics
     * connection, removed on a disconnect event, cleared on any transport-state emission.
     */
    public ConcurrentHashMap<String, DeviceSession> connections = new ConcurrentHashMap<>();
    /**
     * Latest LockBasicInfo per address, written by LockInfoStore; nothing in this class removes
     * entries, so they outlive their sessions.
     */
    public ConcurrentHashMap<String, LockBasicInfo> lockInfos = new ConcurrentHashMap<>();
    public final TransportHub transport;
    /**
     * Pairs of connection address and relay subscription; every read and write here synchronizes
     * on the list itself.
     */
    public final ArrayList<Pair<String, Subscription>> subscriptions;

    public final rx.subjects.PublishSubject<Pair<RayonicsState, String>> stateEvents;
    public final rx.subjects.PublishSubject<Triple<String, String, String>> sessionEvents;

    public ConnectionManager(Context context, TransportHub transportHub) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.transport = transportHub;
        subscriptions = new ArrayList<>();
        sessionEvents = rx.subjects.PublishSubject.create();
        connectionEvents = rx.subjects.PublishSubject.create();
        disconnectEvents = rx.subjects.PublishSubject.create();
        stateEvents = rx.subjects.PublishSubject.create();

        // Receives an address from disconnectEvents. The connection name is read before the
        // session is closed, because the Bluetooth map is keyed by name, not address.
        Function1<String, Unit> onDisconnect = device -> {
            DeviceSession session = connections.get(device);
            String deviceName = null;
            if (session != null) {
                RayonicsConnection connection = session.getConnection();
                deviceName = connection.getName();
            }
            // If no session exists for the address, close is skipped, remove does nothing, and
            // deviceName stays null so the Bluetooth map is left alone.
            session = connections.get(device);
            if (session != null) {
                session.close();
            }
            connections.remove(device);
            if (deviceName != null) {
                transport.getBluetooth().connections.remove(deviceName);
            }
            return Unit.INSTANCE;
        };
        // The handler runs on a new thread, not on the thread of the relay that called onNext.
        disconnectEvents.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                .subscribe(new ConnectionCallbackAdapter(onDisconnect, 9));

        // Only addresses that already have a session are handled; others are ignored. The
        // scanner's scanning flag is read now and fixed into the action.
        Function1<BaseConnection, Unit> onConnectionAdded = device -> {
            DeviceSession session = connections.get(device.getAddress());
            if (session != null) {
                RayonicsConnection connection = session.getConnection();
                boolean isScanning = transport.getBluetooth().scanner.scanning.get();
                DisconnectTimeoutAction action = new DisconnectTimeoutAction(session, isScanning);
                // Restart the 6 s disconnect timer of this connection
                Subscription timeout = connection.getTimeoutSubscription();
                // Ending the previous timer first means repeated adds push the deadline back
                // instead of stacking timers; only the latest one can fire.
                if (timeout != null) {
                    timeout.unsubscribe();
                }
                connection.setTimeoutSubscription(Completable.timer(6000L, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DispatchTask(1, action)));
            }
            return Unit.INSTANCE;
        };
        transport.getBluetooth().addedConnections.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                .subscribe(new FunctionCallbackAdapter(onConnectionAdded, 8));

        Observable connector = transport.getRayonics().getConnector().connections()
                .observeOn(Schedulers.newThread());
        Function1<BaseConnection, Unit> onConnection = connection -> {
            // Non-Rayonics connections and addresses that already have a session are skipped, so a
            // known address keeps its first session and subscriptions.
            if (connection instanceof RayonicsConnection && !connections.containsKey(connection.getAddress())) {
                DeviceSession session = new DeviceSession((RayonicsConnection) connection);
                DeviceSession.LOG.info("[" + session.getConnection().transportId() + "] - init connection");
                // These three subscriptions belong to the session's own list, not to the manager's
                // subscriptions list below.
                session.getSubscriptions().add(session.getConnection().stateSubject
                        .observeOn(Schedulers.newThread())
                        .subscribe(new CallbackAdapter(new StateChangeHandler((RayonicsConnection) connection, session), 11)));
                session.getSubscriptions().add(session.getConnection().cardIdSubject
                        .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                        .subscribe(new CallbackDispatcher(new ScanCardHandler(session), 11)));
                session.getSubscriptions().add(session.getConnection().lockInfoSubject
                        .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                        .subscribe(new ConnectionCallbackAdapter(new LockInfoHandler(session), 14)));
                // Holding the list lock while the five relay subscriptions are added keeps the
                // transport-state handler from iterating the list halfway through.
                synchronized (subscriptions) {
                    subscriptions.add(new Pair<>(connection.getAddress(), session.getConnectionEvents()
                            .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                            .subscribe(new ConnectionCallbackAdapter(new SubscriptionRelay(this), 10))));
                    subscriptions.add(new Pair<>(connection.getAddress(), session.getLockInfoEvents()
                            .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                            .subscribe(new FunctionCallbackAdapter(new LockInfoStore(this, connection), 9))));
                    subscriptions.add(new Pair<>(connection.getAddress(), session.getSessionEvents()
                            .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                            .subscribe(new CallbackAdapter(new SessionEventRelay(this), 7))));
                    subscriptions.add(new Pair<>(connection.getAddress(), session.getStateEvents()
                            .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                            .subscribe(new CallbackDispatcher(new StateEventRelay(this), 8))));
                    subscriptions.add(new Pair<>(connection.getAddress(), session.getDisconnectEvents()
                            .subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread())
                            .subscribe(new ConnectionCallbackAdapter(new DisconnectRelay(this, connection), 11))));
                }
                // The session becomes visible only after all its subscriptions exist; until then
                // containsKey still reports the address as absent.
                connections.put(connection.getAddress(), session);
            }
            return Unit.INSTANCE;
        };
        connector.subscribe(new CallbackAdapter(onConnection, 6));

        // The state value is ignored. Any emission ends all relay subscriptions, closes and
        // forgets every session, then has Bluetooth drop disconnected connections; lockInfos is
        // kept.
        Function1<TransportState, Unit> onTransportState = state -> {
            synchronized (subscriptions) {
                for (Pair<String, Subscription> pair : subscriptions) {
                    pair.getSecond().unsubscribe();
                }
                // Each pair just unsubscribed reports isUnsubscribed as true, so
                // UnsubscribedFilter matches it and the list is emptied.
                CollectionsKt.removeAll(subscriptions, UnsubscribedFilter.INSTANCE);
            }
            for (DeviceSession session : connections.values()) {
                session.close();
            }
            connections.clear();
            transport.getBluetooth().removeDisconnected();
            return Unit.INSTANCE;
        };
        // No scheduler is given, so this handler runs on whatever thread emits the transport
        // state.
        transport.getTransportStates().getStates().subscribe(new CallbackDispatcher(onTransportState, 7));
    }
}
