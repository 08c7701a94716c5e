package app.locks

import app.comms.ConnectAllCoroutine
import app.model.KeyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun refreshOnlineLocks(scope: CoroutineScope, kit: CommunicationsKit, locks: List<KeyModel>, onlineCheck: () -> Boolean) {
    with(kit) {
        guard.check()
        // Only locks with valid internet access are refreshed.
        val onlineLocks = locks.filter { it.internetValid() }
        onlineLocks.forEach {
            // A failing rrule check cancels the lock's open connection. The entry is removed only
            // once the cancellation is confirmed.
            if (it.rruleValid() == false) {
                if (lockConnector.connections[it.id] != null) {
                    lockConnector.connections[it.id]?.cancel()
                    if (lockConnector.connections[it.id] != null && lockConnector.connections[it.id]?.isCancelled == true) {
                        lockConnector.connections.remove(it.id)
                    }
                }
            }
        }
        // All online locks are still passed on, including those whose connection was just
        // cancelled.
        withContext(lockConnector.networkAvailable, ConnectAllCoroutine(onlineLocks, lockConnector, onlineCheck))
        scope.cancel()
    }
}
