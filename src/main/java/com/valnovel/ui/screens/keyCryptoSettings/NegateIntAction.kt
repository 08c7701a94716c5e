/*
 * Holds a single stateless action returning the negation of its argument, where Int.MIN_VALUE
 * negates back to itself.
 */
package com.valnovel.ui.screens.keyCryptoSettings

private object NegateIntAction : (Int) -> Int {
    override fun invoke(value: Int) = -value
}
