package com.valnovel.transport.sources.connections;

import app.packet.Packet;

import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A link to one lock device. Subclasses open it, send framed bytes over it and publish the
 * packets it receives; the state and a text log of the link are kept here.
 */
public abstract class BaseConnection {

    public enum ConnectionState {
        Connected,
        Connecting,
        Disconnected
    }

    public static final Logger logger = LoggerFactory.getLogger(BaseConnection.class);

    /**
     * Connections opened by the remote side, which no scan creates; they leave the set when they
     * are closed.
     */
    public static final Set<BaseConnection> registered = ConcurrentHashMap.newKeySet();

    public static void register(BaseConnection connection) {
        registered.add(connection);
    }

    public final DeviceTransportType transportType;

    public volatile ConnectionState state = ConnectionState.Disconnected;

    public final rx.subjects.BehaviorSubject<ConnectionState> connectionState =
            rx.subjects.BehaviorSubject.create(ConnectionState.Disconnected);

    private final StringBuilder logEvents = new StringBuilder();

    protected BaseConnection(DeviceTransportType transportType) {
        this.transportType = transportType;
    }

    public abstract void connect();

    public abstract void disconnect(String reason);

    /**
     * Packets received on the link. Links driven through a vendor SDK deliver none.
     */
    public rx.Observable<List<Packet>> input() {
        return rx.Observable.empty();
    }

    /**
     * Permissions stored in the lock; only Rayonics locks report them.
     */
    public rx.Observable<?> getPermissionsState() {
        return rx.Observable.empty();
    }

    public abstract String address();

    public abstract String transportId();

    public abstract void send(byte[] bytes);

    /**
     * Sends the bytes, noting in the connection's log what they carry.
     */
    public void send(String what, byte[] bytes) {
        log(logger, "send " + what);
        send(bytes);
    }

    public void setState(ConnectionState newState) {
        log(logger, "state " + state + " -> " + newState);
        state = newState;
        connectionState.onNext(newState);
    }

    public String getAddress() {
        return address();
    }

    public String getName() {
        return transportId();
    }

    /**
     * Logs the message under this connection's id and keeps it in the connection's log.
     */
    public void log(Logger logger, String message) {
        String line = "[" + transportId() + "] " + message;
        logger.info(line);
        synchronized (logEvents) {
            logEvents.append(line).append('\n');
        }
    }

    public String getLogEvents() {
        synchronized (logEvents) {
            return logEvents.toString();
        }
    }

    public void close() {
        registered.remove(this);
    }
}
