/*
 * Re-publishes each session-event triple from one DeviceSession onto the manager's sessionEvents
 * subject, merging every session into a single stream.
 */
package app.comms;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionEventRelay extends Lambda implements Function1 {
    public final ConnectionManager manager;

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        manager.sessionEvents.onNext(triple);
        return Unit.INSTANCE;
    }

    public SessionEventRelay(ConnectionManager connectionManager) {
        super(1);
        this.manager = connectionManager;
    }
}
