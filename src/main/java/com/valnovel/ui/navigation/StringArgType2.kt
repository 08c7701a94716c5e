/*
 * Marks a navigation argument as a string type and sets no default value, unlike
 * NullableStringArg2.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringArgType2 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
