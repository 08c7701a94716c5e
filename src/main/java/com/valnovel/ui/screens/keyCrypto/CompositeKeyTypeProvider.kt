/*
 * Turns a view model and a tile into a no-argument function that returns the key type looked up by
 * the tile key's composite key id.
 */
package com.valnovel.ui.screens.keyCrypto

import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.ui.models.TileModel

class CompositeKeyTypeProvider(
    private val viewModel: CryptoKeysViewModelInterface,
    private val tileModel: TileModel
) : () -> SmartKeyType {
    /**
     * Asks the view model on every call.
     */
    override fun invoke(): SmartKeyType = viewModel.getCompositeKeyType(tileModel.lock.device.key.compositeKeyId)
}
