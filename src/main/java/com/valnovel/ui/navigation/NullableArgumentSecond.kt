/*
 * Navigation argument setup that lets this argument be null when it is not supplied.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavArgumentBuilder

object NullableArgumentSecond : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.nullable = true
    }
}
