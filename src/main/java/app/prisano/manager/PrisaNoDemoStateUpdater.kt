package app.prisano.manager

import app.model.DeviceEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PrisaNoDemoStateUpdater(
    private val scope: CoroutineScope,
    private val manager: PrisaNoKeyManager,
    private val doorState: DeviceEntry
) {
    fun update() {
        manager.doorStateFlow.value = doorState.state
        // Cancels the given scope once the door state is published.
        scope.cancel()
    }
}
