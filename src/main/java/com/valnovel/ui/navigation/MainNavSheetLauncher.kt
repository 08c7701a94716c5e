/*
 * String callback that ignores its argument and shows the modal bottom sheet, launching show() in
 * the scope because it suspends.
 */
package com.valnovel.ui.navigation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainNavSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        scope.launch {
            sheetState.show()
        }
    }
}
