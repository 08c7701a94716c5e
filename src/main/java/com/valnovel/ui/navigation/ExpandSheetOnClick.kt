/*
 * Action that expands the modal bottom sheet when invoked.
 */
package com.valnovel.ui.navigation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandSheetOnClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // The suspending show() animation needs a coroutine, so it is launched on the caller's
        // scope rather than run inline.
        scope.launch {
            sheetState.show()
        }
    }
}
