/*
 * Connects a lock tile's device state flows to one shared triple flow. For tiles that are not
 * SwitchBot, coroutines launched in viewModelScope keep the latest Bluetooth and online states in
 * local variables. On each change they emit checkStatus of both states. SwitchBot tiles instead
 * suspend the caller while it collects switchBotStateFlow.
 */
package com.valnovel.ui.screens.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto
import com.valnovel.communication.locks.sources.models.LockDeviceBleState
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.ui.models.TileModel
import com.valnovel.ui.screens.keyCrypto.ButtonType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locks.LockState

internal suspend fun CompositeKeysViewModel.subscribeLock(
    tileModel: TileModel,
    setLoadingState: (Boolean) -> Unit,
    transport: TransportDto,
    gsmNumber: String?,
    context: Context,
    flow: MutableStateFlow<Triple<LockState, LockTypeOpen, DeviceTransportType>>
) {
    if (tileModel.type != TileModel.Type.SwitchBot)
    {
        val availableButtonTypes =
            getAllAvailableButtons(transport, gsmNumber, context)
        // Both states start as Unavailable, so the first emission from either flow is combined
        // with Unavailable for the other.
        var btState =
            LockDeviceBleState(LockState.Unavailable, DeviceTransportType.Central)
        var remoteState = LockState.Unavailable
        // Bluetooth state is followed only when a Bluetooth button is available or the key is
        // Rayonics.
        if (availableButtonTypes.contains(ButtonType.BLUETOOTH) || tileModel.lock.device.key.dto.isRayonics) {
            viewModelScope.launch {
                tileModel.lock.device.bleStateFlow.collectLatest {
                    btState = it
                    // The emit runs in its own viewModelScope coroutine, so when collectLatest
                    // cancels its block for a newer state, an emission already started is not
                    // cancelled.
                    viewModelScope.launch {
                        flow.emit(
                            checkStatus(
                                btState,
                                remoteState,
                                transport,
                                gsmNumber,
                                context
                            )
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            tileModel.lock.device.onlineOpenStateFlow.collect {
                remoteState = it
                flow.emit(
                    checkStatus(
                        btState,
                        remoteState,
                        transport,
                        gsmNumber,
                        context
                    )
                )
            }
        }
    }
    else {
        // Loading is switched on before collecting, and collect suspends this call for as long as
        // the flow keeps running.
        setLoadingState(true)
        tileModel.lock.device.switchBotStateFlow.collect(
            SubscribeLockCollector(flow)
        )
    }
}
