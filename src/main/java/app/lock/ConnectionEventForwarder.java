/*
 * Bridges an untyped Kotlin Function1 callback into the session's event stream.
 */
package app.lock;

import kotlin.Triple;
import kotlin.Unit;

/**
 * Hands every received Triple to owner.eventSubject.b unchanged and returns Unit.INSTANCE.
 */
public final class ConnectionEventForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DeviceSession owner;
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any value that is not a Triple, before anything
        // is emitted.
        Triple it = (Triple) obj;
        owner.eventSubject.onNext(it);
        return Unit.INSTANCE;
    }

    public ConnectionEventForwarder(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
