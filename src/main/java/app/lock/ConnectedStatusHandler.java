/*
 * Connection-state callback that calls bleOpenLockWithinWindow on the session's connection when
 * the state is Connected; all other states are ignored.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import kotlin.Unit;

public final class ConnectedStatusHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<BaseConnection.ConnectionState, Unit> {
    public final DeviceSession owner;
    @Override
    public Unit invoke(BaseConnection.ConnectionState connectionState) {
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            // owner.connection is read at call time, so the call acts on whichever connection the
            // session holds at that moment.
            owner.connection.bleOpenLockWithinWindow();
        }
        return Unit.INSTANCE;
    }

    public ConnectedStatusHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
