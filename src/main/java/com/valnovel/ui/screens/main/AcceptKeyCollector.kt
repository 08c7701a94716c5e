package com.valnovel.ui.screens.main

import app.facades.model.KeyOperationResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each result of approving a key request: the request list is refreshed, then progress is
 * closed.
 */
internal class AcceptKeyCollector(
    private val viewModel: CompositeKeysViewModel,
    private val closeProgress: (isAccepted: Boolean) -> Unit
) : FlowCollector<KeyOperationResult> {
    override suspend fun emit(value: KeyOperationResult) {
        viewModel.updateLockRequest()
        closeProgress.invoke(false)
    }
}

/** Encrypted key requests are answered the same way. */
internal typealias AcceptEncryptedKeyCollector = AcceptKeyCollector
