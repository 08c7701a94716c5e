/*
 * One-shot coroutine body that sets the key state to Created and then cancels its own scope so no
 * further work runs there.
 */
package app.prisano.manager

import app.prisano.manager.SmartDoorCreationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation

internal class PrisaNoKeyCreatedUpdater(private val manager: PrisaNoKeyManager) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        manager.keyStateFlow.value = SmartDoorCreationState.Created
        // The cancel comes after the write, so the new value stays published.
        scope.cancel()
        return Unit
    }
}
