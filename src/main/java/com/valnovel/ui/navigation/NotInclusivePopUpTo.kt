/*
 * Pop-up options that keep the popUpTo target destination on the back stack.
 */
package com.valnovel.ui.navigation

import androidx.navigation.PopUpToBuilder

object NotInclusivePopUpTo : Function1<PopUpToBuilder, Unit> {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = false
    }
}
