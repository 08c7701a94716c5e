/*
 * Turns a flow of lock-device lists into a flow of TileModel lists for one key by collecting the
 * source through a LocksForKeyCollector.
 */
package com.valnovel.ui.screens.main

import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lock.settings.LockDeviceWrapper
import java.util.UUID

internal class LocksForKeyFlow(
    private val source: Flow<List<LockDeviceWrapper>>,
    private val viewModel: CompositeKeysViewModel,
    private val keyId: UUID
) : Flow<List<TileModel>> {

    override suspend fun collect(collector: FlowCollector<List<TileModel>>) {
        // Each collect subscribes to the source anew, and no state is shared between collectors.
        source.collect(LocksForKeyCollector(collector, viewModel, keyId))
    }
}
