package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import za.n_2;

public final class ReadCardHandler extends nb.l_2 implements mb.l_2<BaseConnection.ConnectionState, n_2> {
    public final DeviceSession owner;
    public final int cylinder;
    @Override
    public n_2 invoke(BaseConnection.ConnectionState connectionState) {
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            // The cylinder is stored before readCardByCylinder is called, so connection.cylinder
            // already matches the requested read while that call runs.
            owner.connection.cylinder = cylinder;
            owner.connection.sdk.readCardByCylinder(cylinder);
        }
        return n_2.a;
    }

    public ReadCardHandler(DeviceSession owner, int cylinder) {
        super(1);
        this.owner = owner;
        this.cylinder = cylinder;
    }
}
