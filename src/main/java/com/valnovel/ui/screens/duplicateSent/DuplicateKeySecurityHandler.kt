/*
 * Passes a key security result to the view model's duplicate-creation response handling, adding no
 * logic itself.
 */
package com.valnovel.ui.screens.duplicateSent

import app.facades.model.KeyOperationResult

class DuplicateKeySecurityHandler(
    private val viewModel: DuplicateSentViewModel
) {
    suspend operator fun invoke(operationResult: KeyOperationResult) {
        viewModel.handleDuplicateCreationResponse(operationResult)
    }
}
