/*
 * Re-publishes each connection and lock-state pair from one DeviceSession onto the manager's
 * connectionEvents subject, merging all sessions into one stream.
 */
package app.comms;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionRelay extends Lambda implements Function1 {
    public final ConnectionManager manager;

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        manager.connectionEvents.onNext(pair);
        return Unit.INSTANCE;
    }

    public SubscriptionRelay(ConnectionManager connectionManager) {
        super(1);
        this.manager = connectionManager;
    }
}
