/*
 * Immutable pairing of a connection id with its ConnectionType; both fields are set once in the
 * constructor.
 */
package connection;

import com.valnovel.transport.sources.transports.models.ConnectionType;

public final class ConnectionRecord {

    public final long connectionId;

    public final ConnectionType connectionType;

    public ConnectionRecord(long connectionId, ConnectionType connectionType) {
        this.connectionId = connectionId;
        this.connectionType = connectionType;
    }
}
