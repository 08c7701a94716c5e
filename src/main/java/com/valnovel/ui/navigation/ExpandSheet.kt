/*
 * Click handler that opens the modal bottom sheet.
 */
package com.valnovel.ui.navigation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandSheet(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // show() is a suspend function, so it runs in a coroutine on the given scope and invoke
        // returns at once.
        scope.launch {
            sheetState.show()
        }
    }
}
