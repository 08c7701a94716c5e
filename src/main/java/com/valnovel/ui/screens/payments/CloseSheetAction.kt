package com.valnovel.ui.screens.payments

import androidx.compose.material.q4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: q4_2
) : Function0<Unit> {
    override fun invoke() {
        // Returns at once, and the sheet call runs later in scope. It is cancelled if scope is
        // cancelled first.
        scope.launch {
            sheetState.d()
        }
    }
}
