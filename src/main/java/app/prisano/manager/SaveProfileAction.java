package app.prisano.manager;

import app.sessions.init.y_2;

import com.valnovel.app.internal.database.PrisaNoKeysRepository;
import com.valnovel.app.internal.model.profiles.PrisaNoProfile;

import dc.b_2;

import nb.l_2;

import xb.e0_2;
import xb.q0_2;
import xb.y1_2;

import za.n_2;

public final class SaveProfileAction extends l_2 implements mb.a_2 {
    public final PrisaNoKeyManager owner;
    public final PrisaNoProfile profile;

    public SaveProfileAction(PrisaNoProfile prisaNoProfile, PrisaNoKeyManager prisaNoKeyManager) {
        super(0);
        this.profile = prisaNoProfile;
        this.owner = prisaNoKeyManager;
    }

    @Override
    public final Object invoke() {
        PrisaNoKeysRepository.Companion companion = PrisaNoKeysRepository.Companion;
        PrisaNoProfile profile = this.profile;
        // The profile is saved before PrisaNoKeyCreatedUpdater starts, so the save has returned
        // by then; a save that throws keeps the updater from starting.
        companion.save(profile);
        b_2 dispatcher = q0_2.b;
        y1_2 job = y_2.f();
        // getClass() throws NullPointerException on a null dispatcher.
        dispatcher.getClass();
        a4.f_2.q(e0_2.a(db.f_2.a_2.a(dispatcher, job)), null, 0, new PrisaNoKeyCreatedUpdater(this.owner, null), 3);
        return n_2.a;
    }
}
