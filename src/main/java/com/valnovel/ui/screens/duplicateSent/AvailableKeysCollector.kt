/*
 * Turns a key-list network result into view model state: on success it publishes the key info, and
 * it then always clears the loading flag.
 */
package com.valnovel.ui.screens.duplicateSent

import com.valnovel.app.internal.network.MessageResult
import keys.KeyInfo
import kotlinx.coroutines.flow.FlowCollector

class AvailableKeysCollector(
    private val viewModel: DuplicateSentViewModel
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        if (value.isSucceeded) viewModel._availableKeys.emit(value.getValue(KeyInfo::class.java))
        // This runs on failure too, so a failed call still ends the loading state.
        viewModel._loadingAvailableKeys.emit(false)
    }
}
