/*
 * Creates a new observable Compose state for the device transport type, starting at
 * DeviceTransportType.Central, so each caller gets its own independent holder.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import kotlin.jvm.internal.Lambda

internal object TransportTypeHolder : Lambda<MutableState<DeviceTransportType>>(0), () -> MutableState<DeviceTransportType> {
    override fun invoke(): MutableState<DeviceTransportType> = mutableStateOf(DeviceTransportType.Central)
}
