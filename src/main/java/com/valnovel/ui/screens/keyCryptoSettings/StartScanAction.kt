/*
 * Defers reading the duration state until click time, then calls startScan with the value rounded
 * to the nearest whole second.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

internal class StartScanAction(
    private val startScan: (seconds: Int) -> Unit,
    private val scanTimeValue: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        startScan(scanTimeValue.value.roundToInt())
    }
}
