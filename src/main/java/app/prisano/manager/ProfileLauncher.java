package app.prisano.manager;

import app.sessions.init.y_2;

import dc.b_2;

import nb.l_2;

import xb.e0_2;
import xb.q0_2;
import xb.y1_2;

import za.n_2;

public final class ProfileLauncher extends l_2 implements mb.a_2 {
    public final PrisaNoKeyManager owner;

    public ProfileLauncher(PrisaNoKeyManager prisaNoKeyManager) {
        super(0);
        this.owner = prisaNoKeyManager;
    }

    @Override
    public final Object invoke() {
        b_2 dispatcher = q0_2.b;
        y1_2 job = y_2.f();
        // Fails fast with NullPointerException on a null dispatcher.
        dispatcher.getClass();
        // Each call gets its own scope from the dispatcher and a job from y_2.f().
        a4.f_2.q(e0_2.a(db.f_2.a_2.a(dispatcher, job)), null, 0, new PrisaNoCreatedUpdater(this.owner, null), 3);
        return n_2.a;
    }
}
