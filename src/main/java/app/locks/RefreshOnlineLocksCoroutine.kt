package app.locks

import app.comms.ConnectAllCoroutine
import app.model.KeyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun refreshOnlineLocks(scope: CoroutineScope, kit: CommunicationsKit, locks: List<KeyModel>, onlineCheck: () -> Boolean) {
    with(kit) {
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
        // cancelled; each network status reruns the connect scan.
        lockConnector.networkAvailable.collect { ConnectAllCoroutine(onlineLocks, lockConnector, onlineCheck, null).invokeSuspend(Unit) }
        scope.cancel()
    }
}
