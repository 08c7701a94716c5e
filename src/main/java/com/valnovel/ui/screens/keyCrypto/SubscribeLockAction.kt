/*
 * Binds a tile's lock so that callers pass only a button type and get back the view model's lock
 * state flow for it.
 */
package com.valnovel.ui.screens.keyCrypto

import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.Flow
import locks.LockState

class SubscribeLockAction(
    private val viewModel: CryptoKeysViewModelInterface,
    private val tileModel: TileModel
) : (ButtonType) -> Flow<LockState> {
    override fun invoke(type: ButtonType) =
        viewModel.subscribeLock(type, tileModel.lock)
}
