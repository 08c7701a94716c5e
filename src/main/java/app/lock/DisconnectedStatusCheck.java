package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

public final class DisconnectedStatusCheck extends nb.l_2 implements mb.l_2<BaseConnection.ConnectionState, Boolean> {
    /**
     * A single shared, stateless instance. Returns true only for Disconnected; any other state, or
     * null, gives false.
     */
    public static final DisconnectedStatusCheck INSTANCE =
            new DisconnectedStatusCheck();
    @Override
    public Boolean invoke(BaseConnection.ConnectionState connectionStatus) {
        return (Boolean) (connectionStatus == BaseConnection.ConnectionState.Disconnected);
    }

    public DisconnectedStatusCheck() {
        super(1);
    }
}
