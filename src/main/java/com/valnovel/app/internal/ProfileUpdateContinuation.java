/*
 * Holds the suspended state of the manager's subscribeProfileUpdate. When resumed, it stores the
 * resumption value in result and calls subscribeProfileUpdate again with itself, so the function
 * continues from the state recorded in label.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.LockDeviceManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.valnovel.app.private_.LockDeviceManager", f = "LockDeviceManager.kt", l = {96}, m = "subscribeProfileUpdate")
public final class ProfileUpdateContinuation extends ContinuationImpl {
    public final LockDeviceManager manager;
    public Object result;
    public int label;

    public ProfileUpdateContinuation(LockDeviceManager manager, Continuation<? super ProfileUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin coroutine convention that tells the re-entered
        // function it is being resumed, not called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.manager.subscribeProfileUpdate(this);
    }
}
