package com.valnovel.ui.navigation

import androidx.compose.material.q4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Same behaviour as OpenSheetAction: launches the sheet call in scope and returns at once.
 */
class OpenSheetAction2(
    private val scope: CoroutineScope,
    private val sheetState: q4_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.c()
        }
    }
}
