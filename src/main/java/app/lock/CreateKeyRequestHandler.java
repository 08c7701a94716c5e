package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.transports.models.PrisaNoCreateKeyRequest;

import za.n_2;

public final class CreateKeyRequestHandler extends nb.l_2 implements mb.l_2<BaseConnection.ConnectionState, n_2> {
    public final PrisaNoKeyExchange owner;
    public final String userId;
    public final String lockId;
    public final String doorId;
    public final String startTime;
    public final String endTime;

    @Override
    public n_2 invoke(BaseConnection.ConnectionState it) {
        // The request is built only after Disconnected is reported. It uses the connection name
        // read at that moment, not at construction, and always uses "hmacSha256".
        if (it == BaseConnection.ConnectionState.Disconnected) {
            owner.createKeyRequests.b(new PrisaNoCreateKeyRequest(
                    userId, lockId, owner.connection.getName(), doorId, startTime, endTime, "hmacSha256"));
        }

        return n_2.a;
    }

    public CreateKeyRequestHandler(PrisaNoKeyExchange owner, String userId, String lockId, String doorId, String startTime, String endTime) {
        super(1);
        this.owner = owner;
        this.userId = userId;
        this.lockId = lockId;
        this.doorId = doorId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
