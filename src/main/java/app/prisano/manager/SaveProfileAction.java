/*
 * Saves a given PrisaNo profile through the repository companion on the calling thread, then
 * launches a PrisaNoKeyCreatedUpdater coroutine for the owner on the IO dispatcher.
 */
package app.prisano.manager;


import com.valnovel.app.internal.database.PrisaNoKeysRepository;
import com.valnovel.app.internal.model.profiles.PrisaNoProfile;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlin.Unit;

public final class SaveProfileAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final PrisaNoKeyManager owner;
    /**
     * The profile passed to the repository on every invoke; the same object is saved again if
     * invoke runs more than once.
     */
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
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A new job per call, not stored anywhere, so the launched updater cannot be cancelled
        // from this class.
        CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        dispatcher.getClass();
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrisaNoKeyCreatedUpdater(this.owner));
        return Unit.INSTANCE;
    }
}
