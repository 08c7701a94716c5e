package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Remembers which wheel sheet was requested and opens the sheet. */
internal class WheelSheetSelector(
    private val scope: CoroutineScope,
    private val wheelSheetType: MutableState<WheelSheetType>,
    private val sheetState: ModalBottomSheetState,
) : Function1<WheelSheetType, Unit> {
    override fun invoke(it: WheelSheetType) {
        // Set before launching, so WheelValueSelected routes the next pick by this type; show() runs
        // later in the coroutine.
        wheelSheetType.value = it
        scope.launch(
            block = { sheetState.show() },
        )
    }
}
