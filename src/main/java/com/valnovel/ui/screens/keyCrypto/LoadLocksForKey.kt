/*
 * Rebuilds the tile list for one key. It keeps only the lock wrappers in the current snapshot that
 * the view model reports as belonging to the key, wraps each one in a TileModel, and replaces the
 * locks state. If no wrapper matches, the list becomes empty.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valnovel.ui.models.TileModel
import lock.settings.LockDeviceWrapper
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class LoadLocksForKey(
    private val tileModels: State<List<LockDeviceWrapper>>,
    private val viewModel: CryptoKeysViewModelInterface,
    private val keyId: UUID,
    private val locks: MutableState<List<TileModel>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        locks.value =
            tileModels.value
                .filter {
                    // The view model is asked once per wrapper, with the key id and that wrapper's
                    // id.
                    viewModel.lockBelongsTo(keyId, it.id)
                }
                .map {
                    TileModel(
                        it
                    )
                }
    }
}
