/*
 * Turns a choice of wheel sheet type into a callback that stores the type and opens the modal
 * bottom sheet.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WheelSheetSelectionHandler(
    private val scope: CoroutineScope,
    private val wheelSheetType: MutableState<WheelSheetType>,
    private val sheetState: ModalBottomSheetState
) : Function1<WheelSheetType, Unit> {
    override fun invoke(type: WheelSheetType) {
        // The type is stored before show is launched.
        wheelSheetType.value = type
        // show suspends, so it runs in a coroutine launched on the given scope.
        scope.launch {
            sheetState.show()
        }
    }
}
