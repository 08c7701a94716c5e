/*
 * Coroutine body that publishes a device entry's current lock state on the manager's door flow,
 * then cancels the scope it runs in.
 */
package app.prisano.manager

import app.model.DeviceEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation

internal class PrisaNoDemoStateUpdater(
    private val manager: PrisaNoKeyManager,
    private val doorState: DeviceEntry
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Only the state read at this moment is pushed, and later changes to the entry need
        // another write.
        manager.doorStateFlow.value = doorState.state
        scope.cancel()
        return Unit
    }
}
