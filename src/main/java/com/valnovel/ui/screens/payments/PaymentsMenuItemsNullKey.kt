/*
 * A function that ignores its argument and always returns null.
 */
package com.valnovel.ui.screens.payments

import kotlin.jvm.functions.Function1

object PaymentsMenuItemsNullKey : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? = null
}
