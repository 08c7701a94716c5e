/*
 * Re-publishes each state pair from one DeviceSession onto the manager's stateEvents subject,
 * merging every session's states into a single stream.
 */
package app.comms;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateEventRelay extends Lambda implements Function1 {
    public final ConnectionManager manager;

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        manager.stateEvents.onNext(pair);
        return Unit.INSTANCE;
    }

    public StateEventRelay(ConnectionManager connectionManager) {
        super(1);
        this.manager = connectionManager;
    }
}
