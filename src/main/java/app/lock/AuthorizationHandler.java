package app.lock;

import com.valnovel.app.internal.ConnectionCallbackAdapter;
import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.RayonicsState;

import java.nio.charset.Charset;
import java.util.ArrayList;

import rayo.logicsdk.bean.LockCodeClass;

import rx.schedulers.Schedulers;

import za.k_2;
import za.n_2;

public final class AuthorizationHandler extends nb.l_2 implements mb.l_2<RayonicsState, n_2> {
    public final DeviceSession owner;

    @Override
    public n_2 invoke(RayonicsState towState) {
        // Every AUTHORIZED call creates new random register and IV codes, sends them to the lock,
        // and keeps them with the address as keys.
        if (towState == RayonicsState.AUTHORIZED) {
            RayonicsConnection connection = owner.connection;
            String registerCode = RayonicsConnection.RandomCodes.randomAlphanumeric();
            String ivCode = RayonicsConnection.RandomCodes.randomAlphanumeric();
            LockCodeClass lockCode = new LockCodeClass();
            Charset charset = vb.a_2.b;
            lockCode.setRegisterCode(registerCode.getBytes(charset));
            lockCode.setIvCode(ivCode.getBytes(charset));
            connection.sdk.registerLock(lockCode);
            k_2<String, String, String> keys =
                    new k_2<>(registerCode, ivCode, owner.connection.address);

            // Each AUTHORIZED state adds one more subscription to owner.subscriptions, so repeated
            // authorizations stack handlers.
            ArrayList subscriptions = owner.subscriptions;
            gd.f_2 stateUpdates = owner.connection.stateSubject
                    .j(Schedulers.newThread())
                    .f(Schedulers.newThread());
            ConnectionCallbackAdapter adapter = new ConnectionCallbackAdapter(
                    new RegisterStateHandler(owner, keys), 13);
            subscriptions.add(stateUpdates.h(adapter));

        } else if (towState == RayonicsState.NOT_AUTHORIZED) {
            // NOT_AUTHORIZED passes null to authorizationHandler instead of keys.
            owner.authorizationHandler.b(null);
        }

        return n_2.a;
    }

    public AuthorizationHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
