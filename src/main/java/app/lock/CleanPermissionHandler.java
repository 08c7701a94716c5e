package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import za.n_2;

public final class CleanPermissionHandler extends nb.l_2 implements mb.l_2<BaseConnection.ConnectionState, n_2> {
    public final DeviceSession owner;
    @Override
    public n_2 invoke(BaseConnection.ConnectionState connectionState) {
        // Only Connected triggers a clean. Each Connected state issues another cleanLockPermission
        // call.
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            owner.connection.sdk.cleanLockPermission();
        }
        return n_2.a;
    }

    public CleanPermissionHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
