/*
 * Reacts to a duplicate-creation result by raising the loading flag, handing the result to the
 * view model, then refetching the keys for keyId.
 */
package com.valnovel.ui.screens.duplicateSent

import app.facades.model.KeyOperationResult
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class DuplicateEncryptedCompositeCollector(
    private val viewModel: DuplicateSentViewModel,
    private val keyId: UUID
) : FlowCollector<KeyOperationResult> {
    override suspend fun emit(value: KeyOperationResult) {
        // The flag is raised before the refetch starts.
        viewModel._loadingAvailableKeys.emit(true)
        viewModel.handleDuplicateCreationResponse(value)
        viewModel.getAvailableKeys(keyId)
    }
}
