package app.prisano.manager

import app.prisano.manager.SmartDoorCreationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PrisaNoCreatedUpdater(private val scope: CoroutineScope, private val manager: PrisaNoKeyManager) {
    fun update() {
        manager.keyStateFlow.value = SmartDoorCreationState.Created
        // Cancels the given scope right after marking the key created.
        scope.cancel()
    }
}
