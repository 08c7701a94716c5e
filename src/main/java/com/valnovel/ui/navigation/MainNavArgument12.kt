package com.valnovel.ui.navigation

import androidx.navigation.c_2

/**
 * Navigation argument builder; body identical to MainNavArgument10, 11 and 14.
 */
internal object MainNavArgument12 : (c_2) -> Unit {
    override fun invoke(navArgument: c_2) {
        navArgument.a()
    }
}
