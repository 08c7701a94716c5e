/*
 * Launches a PrisaNoCreatedUpdater coroutine for the owner on the IO dispatcher and returns Unit
 * without waiting for it.
 */
package app.prisano.manager;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlin.Unit;

public final class ProfileLauncher extends Lambda implements kotlin.jvm.functions.Function0 {
    public final PrisaNoKeyManager owner;

    public ProfileLauncher(PrisaNoKeyManager prisaNoKeyManager) {
        super(0);
        this.owner = prisaNoKeyManager;
    }

    @Override
    public final Object invoke() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The job is local to this call and is not stored, so nothing here can cancel the
        // coroutine later. A failure in it does not reach the caller of invoke.
        CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        dispatcher.getClass();
        // Each call gets its own scope from the dispatcher and a job from kotlinx.coroutines.JobKt.Job(null).
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrisaNoCreatedUpdater(this.owner));
        return Unit.INSTANCE;
    }
}
