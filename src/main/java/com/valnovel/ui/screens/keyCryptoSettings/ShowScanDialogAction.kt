/*
 * A click callback that sets the shared dialog flag to true; it never sets the flag back to false.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.MutableState

class ShowScanDialogAction(
    private val scanRequestDialogShow: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        this.scanRequestDialogShow.value = true
    }
}
