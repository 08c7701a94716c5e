/*
 * Shows the modal bottom sheet from a plain callback by launching a coroutine in the supplied
 * scope, since show() is a suspending call.
 */
package com.valnovel.ui.navigation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenSheetAction2(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.show()
        }
    }
}
