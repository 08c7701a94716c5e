/*
 * Waits for the connection to reach Disconnected, then emits a key-creation request. The request
 * is built from the captured user, lock, door and time values plus the connection's current name;
 * other states are ignored.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;
import com.valnovel.transport.sources.transports.models.PrisaNoCreateKeyRequest;

import kotlin.Unit;

public final class CreateKeyRequestHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<BaseConnection.ConnectionState, Unit> {
    public final PrisaNoKeyExchange owner;
    public final String userId;
    public final String lockId;
    public final String doorId;
    /**
     * Start and end times stay strings and are passed through without parsing.
     */
    public final String startTime;
    public final String endTime;

    @Override
    public Unit invoke(BaseConnection.ConnectionState it) {
        if (it == BaseConnection.ConnectionState.Disconnected) {
            // The connection name is read when the request is built, not at construction, and the
            // algorithm label is fixed to "hmacSha256". Each Disconnected state delivered here
            // emits a new request.
            owner.getCreateKeyRequests().onNext(new PrisaNoCreateKeyRequest(
                    userId, lockId, owner.getConnection().getName(), doorId, startTime, endTime, "hmacSha256"));
        }

        return Unit.INSTANCE;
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
