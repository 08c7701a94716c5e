/*
 * Navigation options that pop the back stack up to destination id 0 and keep that entry, using
 * NotInclusivePopUpTo.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavOptionsBuilder

object ClearBackStackKeepingRoot : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(0, NotInclusivePopUpTo)
    }
}
