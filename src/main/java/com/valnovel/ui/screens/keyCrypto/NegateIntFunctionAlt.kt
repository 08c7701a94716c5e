/*
 * Negates its argument, like NegateIntFunction, for the alternate timer transition.
 */
package com.valnovel.ui.screens.keyCrypto

internal val NegateIntFunctionAlt: (Int) -> Int = { it: Int -> -it }
