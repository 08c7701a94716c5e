package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.MutableState

import com.valnovel.app.internal.model.keys.KeepDoorOpenedModel

/** Stores the value picked on the wheel into the setting the open sheet belongs to. */
internal class WheelValueSelected(
    private val wheelSheetType: MutableState<WheelSheetType>,
    private val valueOpen: MutableState<KeepDoorOpenedModel>,
    private val groundFloor: MutableState<Int>,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Only TIME and FLOOR keep the picked value; any other sheet type drops it. TIME wraps it
        // in KeepDoorOpenedModel.
        when (wheelSheetType.value) {
            WheelSheetType.TIME -> {
                valueOpen.value = KeepDoorOpenedModel(it)
            }
            WheelSheetType.FLOOR -> {
                groundFloor.value = it
            }
            else -> {}
        }
    }
}
