package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.MutableState

/** Flips the expanded state of the approaching section; the new switch value is ignored. */
internal class ApproachingToggleListener(
    private val openApproaching: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    /**
     * Ignores it, so even a callback repeating the current value flips the section.
     */
    override fun invoke(it: Boolean) {
        openApproaching.value = !openApproaching.value
    }
}
