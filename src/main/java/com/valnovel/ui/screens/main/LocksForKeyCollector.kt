/*
 * Filters each incoming list of lock devices to those the view model's locks worker places in the
 * composite for keyId, then forwards them downstream as TileModels.
 */
package com.valnovel.ui.screens.main

import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.FlowCollector
import lock.settings.LockDeviceWrapper
import java.util.UUID

internal class LocksForKeyCollector<T>(
    private val downstream: FlowCollector<List<TileModel>>,
    private val viewModel: CompositeKeysViewModel,
    private val keyId: UUID
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val collection = value as Collection<LockDeviceWrapper>
        val filtered = ArrayList<LockDeviceWrapper>()
        for (item in collection) {
            if (viewModel._locksWorker.isCryptoKeyInComposite(keyId, item.id)) {
                filtered.add(item)
            }
        }
        // Emits even when nothing matches, so downstream receives an empty list.
        downstream.emit(filtered.map { device -> TileModel(device) })
    }
}
