/*
 * Watches one session's status stream and publishes that connection's address on the manager's
 * disconnectEvents only for DISCONNECTED, which makes the manager close and drop the session.
 * Every other status is ignored.
 */
package app.comms;

import app.lock.DeviceSession;

import com.valnovel.transport.sources.connections.BaseConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisconnectRelay extends Lambda implements Function1 {
    public final BaseConnection connection;
    public final ConnectionManager manager;

    @Override
    public final Object invoke(Object obj) {
        DeviceSession.SessionStatus state = (DeviceSession.SessionStatus) obj;
        if (state == DeviceSession.SessionStatus.DISCONNECTED) {
            manager.disconnectEvents.onNext(connection.getAddress());
        }
        return Unit.INSTANCE;
    }

    public DisconnectRelay(ConnectionManager connectionManager, BaseConnection baseConnection) {
        super(1);
        this.manager = connectionManager;
        this.connection = baseConnection;
    }
}
