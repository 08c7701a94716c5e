/*
 * Starts a PrisaNoDemoStateUpdater coroutine for a given device on the default dispatcher and
 * returns at once, without waiting for it. Each call creates a fresh CoroutineScope, and no
 * reference to it or to the launched job is kept here.
 */
package app.prisano.manager;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import app.model.DeviceEntry;

import kotlin.Unit;

public final class DeviceSender extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PrisaNoKeyManager owner;

    public DeviceSender(PrisaNoKeyManager prisaNoKeyManager) {
        super(1);
        this.owner = prisaNoKeyManager;
    }

    /**
     * Starts PrisaNoDemoStateUpdater for this device through BuildersKt.launch on dispatcher Dispatchers.getDefault(); the
     * return value does not depend on it.
     */
    @Override
    public final Object invoke(Object o) {
        DeviceEntry deviceEntry = (DeviceEntry) o;
        // A null device throws at this point, so no coroutine is launched for it.
        Intrinsics.checkNotNullParameter(deviceEntry, "device");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrisaNoDemoStateUpdater(this.owner, deviceEntry));
        return Unit.INSTANCE;
    }
}
