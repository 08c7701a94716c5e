package app.comms;

import com.valnovel.transport.sources.transports.models.PrisaNoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each door state, together with the session, to a new PrisaNoStateUpdateJob. The job is
 * started on the dispatcher below instead of running on this Rx thread.
 */
public final class PrisaNoStateListener extends Lambda implements Function1 {
    public final PrisaNoSession session;

    private static final kotlinx.coroutines.CoroutineDispatcher STATE_DISPATCHER = kotlinx.coroutines.ExecutorsKt.from(java.util.concurrent.Executors.newSingleThreadExecutor());

    @Override
    public final Object invoke(Object obj) {
        PrisaNoState prisaNoState = (PrisaNoState) obj;
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = STATE_DISPATCHER;
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PrisaNoStateUpdateJobKt.updatePrisaNoState(scope, session, prisaNoState, continuation));
        return Unit.INSTANCE;
    }

    public PrisaNoStateListener(PrisaNoSession prisaNoSession) {
        super(1);
        this.session = prisaNoSession;
    }
}
