/*
 * Hides the modal bottom sheet when invoked; hide() suspends while it animates, so it runs in a
 * coroutine launched on the given scope.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
    }
}
