/*
 * Relays each key list emission into the view model's key list and request flows, then ends
 * refreshing.
 */
package com.valnovel.ui.screens.main

import app.facades.model.CompositeKey
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileChangesCollector(
    private val viewModel: CompositeKeysViewModel,
) : FlowCollector<List<CompositeKey>> {
    override suspend fun emit(value: List<CompositeKey>) {
        viewModel._keysList.emit(value)
        viewModel._keysListRequest.emit(viewModel._requestsWorker.getRequests())
        // While firstRefreshing is true, refreshing is left unchanged.
        if (viewModel.firstRefreshing.value) return
        viewModel._refreshing.emit(false)
    }
}
