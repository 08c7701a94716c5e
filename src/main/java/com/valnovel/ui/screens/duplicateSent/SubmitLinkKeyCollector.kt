/*
 * Receives pairs of a key operation result and an optional link, and hands each result to the view
 * model's duplicate-creation handler before anything else. Only after that call returns may it
 * emit the link's url into the view model's _resultSentKey.
 */
package com.valnovel.ui.screens.duplicateSent

import com.valnovel.app.private_.network.contracts.zalreria.OnlineOpenUrl
import kotlinx.coroutines.flow.FlowCollector
import app.facades.model.KeyOperationResult

internal class SubmitLinkKeyCollector(
    private val viewModel: DuplicateSentViewModel
) : FlowCollector<Pair<KeyOperationResult, OnlineOpenUrl?>> {
    override suspend fun emit(value: Pair<KeyOperationResult, OnlineOpenUrl?>) {
        val (keyOperationResult, link) = value
        viewModel.handleDuplicateCreationResponse(keyOperationResult)
        // Only a successful creation publishes the generated link
        if (keyOperationResult.success) {
            // A null link still emits an empty string, so every successful result produces one
            // value.
            viewModel._resultSentKey.emit(link?.url ?: "")
        }
    }
}
