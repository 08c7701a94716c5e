/*
 * Reacts to the authorization state of the session's connection. On AUTHORIZED it creates a
 * register code and an IV code and registers them with the lock SDK. It then subscribes to further
 * state updates so that a later REGISTER state passes the codes and the lock address on through
 * RegisterStateHandler. On NOT_AUTHORIZED it pushes null to the session's authorization subject.
 */
package app.lock;

import com.valnovel.app.internal.ConnectionCallbackAdapter;
import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.RayonicsState;

import java.nio.charset.Charset;
import java.util.ArrayList;

import rayo.logicsdk.bean.LockCodeClass;

import rx.schedulers.Schedulers;

import kotlin.Triple;
import kotlin.Unit;

public final class AuthorizationHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<RayonicsState, Unit> {
    public final DeviceSession owner;

    @Override
    public Unit invoke(RayonicsState towState) {
        if (towState == RayonicsState.AUTHORIZED) {
            RayonicsConnection connection = owner.connection;
            // Two independent random strings. They go to the SDK as UTF-8 bytes and are kept as
            // Strings in the Triple, so later consumers get the same values the lock received.
            String registerCode = RayonicsConnection.Companion.randomAlphanumeric();
            String ivCode = RayonicsConnection.Companion.randomAlphanumeric();
            LockCodeClass lockCode = new LockCodeClass();
            Charset charset = kotlin.text.Charsets.UTF_8;
            lockCode.setRegisterCode(registerCode.getBytes(charset));
            lockCode.setIvCode(ivCode.getBytes(charset));
            connection.sdk.registerLock(lockCode);
            // The order is register code, IV code, connection address; RegisterStateHandler
            // forwards this Triple unchanged.
            Triple<String, String, String> keys =
                    new Triple<>(registerCode, ivCode, owner.connection.address());

            ArrayList subscriptions = owner.subscriptions;
            // Both subscription and delivery run on new threads, so RegisterStateHandler runs off
            // the caller's thread.
            rx.Observable stateUpdates = owner.connection.stateSubject
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread());
            ConnectionCallbackAdapter adapter = new ConnectionCallbackAdapter(
                    new RegisterStateHandler(owner, keys), 13);
            // The subscription is kept in owner.subscriptions alongside the session's other
            // subscriptions.
            subscriptions.add(stateUpdates.subscribe(adapter));

        } else if (towState == RayonicsState.NOT_AUTHORIZED) {
            // Null signals that no keys were produced, so subscribers of authorizationHandler must
            // accept a null value.
            owner.authorizationHandler.onNext(null);
        }

        return Unit.INSTANCE;
    }

    public AuthorizationHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
