/*
 * Turns a requested state string and a loading callback into a view model call that changes a
 * SwitchBot device's state. The call uses the tile's composite key id, key id, lock id and
 * SwitchBot credentials.
 */
package com.valnovel.ui.screens.main

import com.valnovel.ui.models.TileModel

internal class MainScreenItemCompositeKeySwitchBotState(
    private val tileModelItem: TileModel,
    private val viewModel: CompositeKeysViewModelInterface
) : (String, (Boolean) -> Unit) -> Unit {
    override fun invoke(
        state: String,
        setLoadingState: (Boolean) -> Unit
    ) {
        // Tiles of any other type are ignored: nothing is called, and setLoadingState is never
        // invoked.
        if (tileModelItem.type == TileModel.Type.SwitchBot) {
            viewModel.changeSwitchBotStateHardCoded(
                tileModelItem.lock.device.key.compositeKeyId.toString(),
                tileModelItem.lock.device.key.id.toString(),
                tileModelItem.lock.device.key.lockId,
                state,
                tileModelItem.lock.device.key.lock.transports.switchBotCredentials,
                setLoadingState
            )
        }
    }
}
