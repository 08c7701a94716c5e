/*
 * Pairs a lock's BLE-reported state with the transport type it was obtained over.
 */
package com.valnovel.communication.locks.sources.models

import androidx.annotation.Keep
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import locks.LockState

@Keep
data class LockDeviceBleState(
    val lockBleState: LockState,
    val lockBleTypeConnection: DeviceTransportType,
)
