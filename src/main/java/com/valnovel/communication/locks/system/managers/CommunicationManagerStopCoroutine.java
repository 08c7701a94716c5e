/*
 * Runs a CommunicationManager reset as a Kotlin suspend lambda. invoke builds a fresh instance
 * through create and immediately runs invokeSuspend, which never suspends and calls reset before
 * returning Unit.
 */
package com.valnovel.communication.locks.system.managers;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import org.slf4j.Logger;

import kotlin.Unit;

@DebugMetadata(c = "com.valnovel.communication.locks.system.managers.CommunicationManager$3$1", f = "CommunicationManager.kt", l = {}, m = "invokeSuspend")
public final class CommunicationManagerStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The manager to reset; create passes it along, so every new instance targets the same
    // manager.
    public final CommunicationManager manager;

    public CommunicationManagerStopCoroutine(CommunicationManager communicationManager, Continuation<? super CommunicationManagerStopCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke below.
        super(2, (Continuation) continuation);
        this.manager = communicationManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommunicationManagerStopCoroutine(this.manager, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is taken as the continuation; the first goes to create, which does
        // not use it.
        return ((CommunicationManagerStopCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so reset is skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        CommunicationManager communicationManager = this.manager;
        Logger logger = CommunicationManager.LOG;
        communicationManager.reset();
        return Unit.INSTANCE;
    }
}
