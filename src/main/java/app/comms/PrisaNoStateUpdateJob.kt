/*
 * Publishes one state to the session's state flow, then cancels the given scope, stopping
 * coroutines running in it.
 */
package app.comms

import com.valnovel.transport.sources.transports.models.PrisaNoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun updatePrisaNoState(
    scope: CoroutineScope,
    manager: PrisaNoSession,
    it: PrisaNoState
) {
    manager._state.emit(it)
    scope.cancel()
}
