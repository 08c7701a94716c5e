/*
 * Turns a tile into a function that takes a loading callback and returns the view model's stream
 * of lock state, open type and transport type. The stream comes from subscribeLock, which gets the
 * tile's transports and GSM phone number.
 */
package com.valnovel.ui.screens.main

import android.content.Context
import locks.LockState
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.Flow

internal class MainScreenItemCompositeKeySubscribe(
    private val viewModel: CompositeKeysViewModelInterface,
    private val tileModelItem: TileModel,
    private val context: Context,
) : ((Boolean) -> Unit) -> Flow<Triple<LockState, LockTypeOpen, DeviceTransportType>> {
    override fun invoke(
        it: (Boolean) -> Unit
    ) = viewModel.subscribeLock(
        tileModelItem,
        tileModelItem.lock.device.key.privateDto.lock.transports,
        tileModelItem.lock.device.key.lock.gsmPhoneNumber,
        it,
        context,
    )
}
