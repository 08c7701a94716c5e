package app.lock;

import com.valnovel.transport.sources.transports.models.RayonicsState;

import za.k_2;
import za.n_2;

public final class RegisterStateHandler extends nb.l_2 implements mb.l_2<RayonicsState, n_2> {
    public final DeviceSession owner;
    public final k_2<String, String, String> keys;

    @Override
    public n_2 invoke(RayonicsState it) {
        // Keys reach authorizationHandler only after the lock reports REGISTER. Any later REGISTER
        // resends the same captured keys.
        if (it == RayonicsState.REGISTER) {
            owner.authorizationHandler.b(keys);
        }

        return n_2.a;
    }

    public RegisterStateHandler(DeviceSession owner, k_2<String, String, String> keys) {
        super(1);
        this.owner = owner;
        this.keys = keys;
    }
}
