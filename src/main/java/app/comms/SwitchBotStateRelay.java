/*
 * Passes each LockState it receives to the given KeyModel's setSwitchBotState, rejecting a null
 * state with an exception before the model is touched.
 */
package app.comms;

import app.model.KeyModel;
import locks.LockState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchBotStateRelay extends Lambda<Unit> implements Function1<LockState, Unit> {
    public final KeyModel switchBot;

    @Override
    public final Unit invoke(LockState obj) {
        LockState lockState = (LockState) obj;
        Intrinsics.checkNotNullParameter(lockState, "it");
        switchBot.setSwitchBotState(lockState);
        return Unit.INSTANCE;
    }

    public SwitchBotStateRelay(KeyModel keyModel) {
        super(1);
        this.switchBot = keyModel;
    }
}
