/*
 * Builds the body of the lazy lock list: one row per tile, keyed by LockIdMapper, then a single
 * footer item after all rows.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.valnovel.ui.models.TileModel
import java.util.UUID

internal fun CryptoKeysLazyColumnContent(
    locksDelegate: MutableState<List<TileModel>>,
    keyId: UUID,
    openBottomSheet: (String) -> Unit,
    viewModel: CryptoKeysViewModelInterface,
) = { lazyListScope: LazyListScope ->
    val locks = locksDelegate.value
    lazyListScope.items(
        count = locks.size,
        key = ItemKeyProvider(LockIdMapper, locks),
        contentType = ItemContentTypeProvider(NullItemKeyProvider, locks),
        itemContent = LockListItemContent(locks, keyId, openBottomSheet, viewModel)
    )
    lazyListScope.item(
        content = CryptoKeysListFooter
    )
}
