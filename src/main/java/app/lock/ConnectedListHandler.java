package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import java.util.List;

import za.n_2;

public final class ConnectedListHandler extends nb.l_2 implements mb.l_2<BaseConnection.ConnectionState, n_2> {
    public final DeviceSession owner;
    public final List<String> codes;

    @Override
    public n_2 invoke(BaseConnection.ConnectionState connectionState) {
        // The list reference is stored, not copied. It is sent on every Connected state, so later
        // changes to that list are sent too.
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            owner.connection.addCardPermissions(codes);
        }
        return n_2.a;
    }

    public ConnectedListHandler(DeviceSession owner, List<String> codes) {
        super(1);
        this.owner = owner;
        this.codes = codes;
    }
}
