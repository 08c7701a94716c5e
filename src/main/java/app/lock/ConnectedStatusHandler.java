package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import za.n_2;

public final class ConnectedStatusHandler extends nb.l_2 implements mb.l_2<BaseConnection.ConnectionState, n_2> {
    public final DeviceSession owner;
    @Override
    public n_2 invoke(BaseConnection.ConnectionState connectionState) {
        // Only Connected triggers bleOpenLockWithinWindow. Every other state, including
        // Connecting, is ignored.
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            owner.connection.bleOpenLockWithinWindow();
        }
        return n_2.a;
    }

    public ConnectedStatusHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
