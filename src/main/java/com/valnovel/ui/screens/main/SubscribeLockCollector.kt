package com.valnovel.ui.screens.main

import ac.c0_2
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import locks.LockState

internal class SubscribeLockCollector(
    private val flow: c0_2<Triple<LockState, LockTypeOpen, DeviceTransportType>>
) : FlowCollector<LockState> {
    /**
     * Every state is forwarded tagged as SWITCH_BOT over Central transport, whatever produced it.
     */
    override suspend fun emit(value: LockState) {
        flow.emit(
            Triple(
                value,
                LockTypeOpen.SWITCH_BOT,
                DeviceTransportType.Central
            )
        )
    }
}
