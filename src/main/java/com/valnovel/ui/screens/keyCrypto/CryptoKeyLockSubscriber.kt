/*
 * Returns a callback that passes a button type and this tile's lock to the view model's
 * subscribeLock.
 */
package com.valnovel.ui.screens.keyCrypto

import com.valnovel.ui.models.TileModel

internal fun <Item : TileModel> CryptoKeyLockSubscriber(
    viewModel: CryptoKeysViewModelInterface,
    model: Item
) = { buttonType: ButtonType ->
    viewModel.subscribeLock(buttonType, model.lock)
}
