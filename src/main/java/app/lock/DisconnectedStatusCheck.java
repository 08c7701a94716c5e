/*
 * Stateless predicate, shared through INSTANCE, that returns true only for Disconnected. For
 * example, Connected gives false, and null also gives false because == compares references.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

public final class DisconnectedStatusCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<BaseConnection.ConnectionState, Boolean> {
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
