/*
 * Subscribed by AuthorizationHandler after lock registration. When the state reaches REGISTER, it
 * passes the Triple of register code, IV code and address to the session's authorizationHandler
 * subject. Other states do nothing, and each REGISTER delivered emits the same Triple again.
 */
package app.lock;

import com.valnovel.transport.sources.transports.models.RayonicsState;

import kotlin.Triple;
import kotlin.Unit;

public final class RegisterStateHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<RayonicsState, Unit> {
    public final DeviceSession owner;
    public final Triple<String, String, String> keys;

    @Override
    public Unit invoke(RayonicsState it) {
        if (it == RayonicsState.REGISTER) {
            owner.authorizationHandler.onNext(keys);
        }

        return Unit.INSTANCE;
    }

    public RegisterStateHandler(DeviceSession owner, Triple<String, String, String> keys) {
        super(1);
        this.owner = owner;
        this.keys = keys;
    }
}
