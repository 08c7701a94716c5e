/*
 * Writes each loading flag it receives into the shared state, so Compose recomposes whatever reads
 * that state.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.MutableState

internal class MainScreenLockItemLoadingChanged(
    private val loadingState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(
        it: Boolean,
    ) {
        loadingState.value = it
    }
}
