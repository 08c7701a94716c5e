/*
 * Pop-up options that save the state of popped entries so it can be restored later.
 */
package com.valnovel.ui.navigation

import androidx.navigation.PopUpToBuilder

object PopUpToSaveState : Function1<PopUpToBuilder, Unit> {
    override fun invoke(p1: PopUpToBuilder) {
        p1.saveState = true
    }
}
