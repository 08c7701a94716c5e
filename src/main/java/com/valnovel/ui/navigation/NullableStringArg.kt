/*
 * Configures a navigation argument as a string with an empty-string default, so a route may omit
 * it.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NullableStringArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.defaultValue = ""
    }
}
