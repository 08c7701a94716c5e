/*
 * Navigation argument setup that marks the argument as accepting null values.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavArgumentBuilder

object NullableArgumentFirst : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.nullable = true
    }
}
