/*
 * Builds one tile for each lock whose composite holds the crypto key keyId and publishes the list
 * as the view model's tiles.
 */
package com.valnovel.ui.screens.duplicateSent

import androidx.lifecycle.viewModelScope
import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lock.settings.LockDeviceWrapper
import java.util.UUID

class SetKeyCollector(
    private val viewModel: DuplicateSentViewModel,
    private val keyId: UUID
) {
    suspend operator fun invoke(locks: Collection<LockDeviceWrapper>) {
        val tiles: MutableList<TileModel> = ArrayList()
        for (lock in locks) {
            // Locks without this key get no tile. If no lock matches, an empty list is still
            // published.
            if (viewModel._locksWorker.isCryptoKeyInComposite(keyId, lock.id)) {
                val tile = TileModel(lock)
                tiles.add(tile)
            }
        }
        // The emit is launched on the Default dispatcher, so invoke returns without waiting for
        // it.
        viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel._tileModels.emit(tiles) }
    }
}
