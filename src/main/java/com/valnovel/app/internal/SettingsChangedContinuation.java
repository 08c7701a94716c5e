/*
 * Holds the suspended state for settings-change collection. When resumed, it stores the resumption
 * value in result and re-enters through the static LockDeviceManager.collectKeySettings, passing
 * the manager and itself, so collection continues from the state recorded in label.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.LockDeviceManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.valnovel.app.private_.LockDeviceManager", f = "LockDeviceManager.kt", l = {173}, m = "subscribeOnSettingsChanged")
public final class SettingsChangedContinuation extends ContinuationImpl {
    public final LockDeviceManager manager;
    public Object result;
    public int label;

    public SettingsChangedContinuation(LockDeviceManager manager, Continuation<? super SettingsChangedContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin coroutine convention that marks this call as a
        // resumption of a suspended function, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return LockDeviceManager.collectKeySettings(this.manager, this);
    }
}
