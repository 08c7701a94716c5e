/*
 * Updates one lock through the kit's device manager, handing on the callback that receives lock
 * state, and then ends the coroutine scope it was given.
 */
package app.locks

import app.model.KeyModel
import locks.LockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun refreshSwitchBotLock(scope: CoroutineScope, kit: CommunicationsKit, lock: KeyModel, callback: ((LockState) -> Unit) -> Unit) {
    with(kit) {
        // The scope is cancelled after the device update.
        switchBotManager.updateDevices(lock, callback)
        scope.cancel()
    }
}
