/*
 * Bundles a mutable ConnectionParams with a ConnectionType; each constructor fills only the fields
 * it takes, leaving the rest at the ConnectionParams defaults and SessionConnection.
 */
package connection;

import com.valnovel.transport.sources.transports.models.ConnectionType;

public final class ConnectionHolder {

    public ConnectionParams params = new ConnectionParams();

    public ConnectionType connectionType = ConnectionType.SessionConnection;

    public ConnectionHolder() {

    }

    public ConnectionHolder(long sessionId) {
        params.sessionId = sessionId;

    }

    public ConnectionHolder(long deviceHandle, boolean secure, ConnectionType connectionType) {
        params.deviceHandle = deviceHandle;
        // -1 marks a device connection as having no session id, which is distinct from the 0
        // default.
        params.sessionId = -1L;
        params.secure = secure;
        this.connectionType = connectionType;
    }
}
