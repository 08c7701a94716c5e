/*
 * Produces the composable row for one list index, picking a crypto-key row or a SwitchBot row from
 * the tile's type and building that row's callbacks from the view model and the tile.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valnovel.ui.models.TileModel
import java.util.UUID

/**
 * ix must be a valid index into items, because it is read without a bounds check.
 */
internal fun LockListItemContent(
    items: List<TileModel>,
    keyId: UUID,
    openBottomSheet: (String) -> Unit,
    viewModel: CryptoKeysViewModelInterface
): @Composable LazyItemScope.(Int) -> Unit = { ix: Int ->
    val item = items[ix]
    when (item.type) {
        // Crypto-key rows get a remote-open callback, a key-type provider and a lock-subscribe
        // callback.
        TileModel.Type.CryptoKey -> {
            CryptoKeyItem(
                keyId,
                item,
                openBottomSheet,
                RemoteLockOpener(viewModel),
                CompositeKeyTypeProvider(viewModel, item),
                CryptoKeyLockSubscriber(viewModel, item)
            )
        }
        // SwitchBot rows get a subscribe action and a toggle action; tiles of any other type
        // render nothing.
        TileModel.Type.SwitchBot -> {
            SwitchBotItem(
                keyId,
                item,
                SubscribeLockAction(viewModel, item),
                SwitchBotToggleAction(item, viewModel)
            )
        }
        else -> {
        }
    }
}
