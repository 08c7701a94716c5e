/*
 * Maps any item to null, whatever it is.
 */
package com.valnovel.ui.screens.payments

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
