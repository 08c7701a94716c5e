/*
 * Copies each emission of the lock state stream into the lock item's Compose state. It moves the
 * old state to previous, then stores the new state, open type and transport. It refreshes the
 * battery level for BLE Rayonics cylinders and clears loading unless the lock is connecting.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.MutableState
import app.App
import locks.LockState
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.FlowCollector

internal class MainScreenLockItemStateCollector(
    private val tileModel: TileModel?,
    private val lockState: MutableState<LockState>,
    private val previousLockState: MutableState<LockState>,
    private val lockTypeOpen: MutableState<LockTypeOpen>,
    private val transportType: MutableState<DeviceTransportType>,
    private val batteryLevel: MutableState<Int?>,
    private val loadingState: MutableState<Boolean>,
) : FlowCollector<Triple<LockState, LockTypeOpen, DeviceTransportType>> {
    override suspend fun emit(
        value: Triple<LockState, LockTypeOpen, DeviceTransportType>,
    ) {
        // This must run before the next line, so that previousLockState holds the value being
        // replaced.
        previousLockState.value = lockState.value
        lockState.value = value.first
        lockTypeOpen.value = value.second
        transportType.value = value.third

        tileModel?.let { model ->
            // Battery level is only known for BLE Rayonics cylinders
            if (model.lock.device.key.lock.transports.bleRayonicsCylinder != null) {
                val system = App.component.lockDeviceManagerProvider.get().communicationFace.communicationManager
                val device = system.devices[model.lock.id]
                val info = if (device != null) {
                    system.scope.lockInfos[device.bleRayonicsCylinder.deviceName]
                } else {
                    null
                }
                // A missing device or info entry sets the battery to null instead of keeping the
                // old reading. A null tileModel skips this whole block.
                batteryLevel.value = info?.battery
            }
        }

        // Loading stays on only while the lock is Connecting; any other state turns it off.
        if (lockState.value != LockState.Connecting) {
            loadingState.value = false
        }
    }
}
