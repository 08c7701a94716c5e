/*
 * Passes a key operation result straight to the view model's duplicate-creation handler and adds
 * no logic of its own.
 */
package com.valnovel.ui.screens.duplicateSent

import app.facades.model.KeyOperationResult

internal class SubmitFamilyMemberKeyOrder1(
    private val viewModel: DuplicateSentViewModel
) {
    suspend operator fun invoke(result: KeyOperationResult) {
        viewModel.handleDuplicateCreationResponse(result)
    }
}
