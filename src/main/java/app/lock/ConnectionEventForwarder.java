package app.lock;

import za.k_2;
import za.n_2;

/**
 * Hands every received k_2 to owner.eventSubject.b unchanged and returns n_2.a.
 */
public final class ConnectionEventForwarder extends nb.l_2 implements mb.l_2 {
    public final DeviceSession owner;
    @Override
    public final Object invoke(Object obj) {
        k_2 it = (k_2) obj;
        owner.eventSubject.b(it);
        return n_2.a;
    }

    public ConnectionEventForwarder(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
