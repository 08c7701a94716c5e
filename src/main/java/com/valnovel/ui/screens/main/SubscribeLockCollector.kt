/*
 * Forwards each incoming LockState into a shared MutableStateFlow, always paired with SWITCH_BOT
 * and Central. Because StateFlow ignores a value equal to the current one, repeated identical
 * states do not re-notify observers.
 */
package com.valnovel.ui.screens.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import locks.LockState

internal class SubscribeLockCollector(
    private val flow: MutableStateFlow<Triple<LockState, LockTypeOpen, DeviceTransportType>>
) : FlowCollector<LockState> {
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
