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
        // Tiles of any type other than SwitchBot are ignored, and setLoadingState is then never
        // called from here.
        if (tileModelItem.type == TileModel.Type.SwitchBot) {
            viewModel.changeSwitchBotStateHardCoded(
                tileModelItem.lock.key.data.compositeKeyId.toString(),
                tileModelItem.lock.key.data.id.toString(),
                tileModelItem.lock.key.data.lockId,
                state,
                tileModelItem.lock.key.data.lock.transports.switchBotCredentials,
                setLoadingState
            )
        }
    }
}
