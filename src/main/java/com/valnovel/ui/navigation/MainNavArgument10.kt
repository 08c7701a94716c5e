/*
 * Configures a navigation argument builder so that the argument accepts null.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavArgumentBuilder

internal object MainNavArgument10 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.nullable = true
    }
}
