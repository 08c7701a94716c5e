package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.MutableState

/** Flips the expanded state of the approaching section. */
internal class ApproachingToggle(
    private val openApproaching: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Reads and writes the same state, so two calls restore it.
     */
    override fun invoke() {
        openApproaching.value = !openApproaching.value
    }
}
