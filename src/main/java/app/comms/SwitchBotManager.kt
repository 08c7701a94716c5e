/*
 * Keeps a device's switchBotState in step with network connectivity. For each status the flow
 * delivers, Lost marks the device Unavailable, and any other status hands the caller's update
 * function a relay built from the device.
 */
package app.comms

import android.content.Context
import com.valnovel.transport.sources.transports.models.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.KeyModel
import locks.LockState

class SwitchBotManager(
    context: Context,
    networkAvailable: MutableStateFlow<NetworkStatus>
) {

    private val networkStatusFlow: Flow<NetworkStatus> = networkAvailable

    suspend fun updateDevices(device: KeyModel, update: ((LockState) -> Unit) -> Unit) {
        // Subscribe to network connectivity changes
        networkStatusFlow.collect { status ->
            when (status) {
                NetworkStatus.Lost -> device.switchBotState = LockState.Unavailable
                else -> update(SwitchBotStateRelay(device))
            }
        }

        update { device.switchBotState = it }
    }
}
