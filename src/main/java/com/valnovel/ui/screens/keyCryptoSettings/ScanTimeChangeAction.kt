package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

// Snaps the slider value to whole seconds before storing it.
internal class ScanTimeChangeAction(private val scanTimeValue: MutableState<Float>) :
    (Float) -> Unit {
    override fun invoke(value: Float) {
        // Ties round up, so 6.5 is stored as 7.0 and 5.91 as 6.0.
        scanTimeValue.value = value.roundToInt().toFloat()
    }
}
