/*
 * Returns the negated Int, the slide-in offset for SecondsTransform2.
 */
package com.valnovel.ui.screens.login

object NegateInt2 : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
