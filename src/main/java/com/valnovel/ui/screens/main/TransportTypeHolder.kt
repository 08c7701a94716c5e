package com.valnovel.ui.screens.main

import androidx.activity.o_2
import androidx.compose.runtime.t1_2
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import kotlin.jvm.internal.Lambda

internal object TransportTypeHolder : Lambda<t1_2<DeviceTransportType>>(0), () -> t1_2<DeviceTransportType> {
    /**
     * Starts as Central until another transport type is set.
     */
    override fun invoke(): t1_2<DeviceTransportType> = o_2.W(DeviceTransportType.Central)
}
