/*
 * Argument setup lambda that marks the navigation argument as nullable.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavArgumentBuilder

internal object MainNavArgument12 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.nullable = true
    }
}
