/*
 * Writes each received loading flag into the shared MutableState; its body matches
 * MainScreenLockItemLoadingChanged.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.MutableState

internal class MainScreenLockItemLoadingHandler(
    private val loadingState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(
        it: Boolean,
    ) {
        loadingState.value = it
    }
}
