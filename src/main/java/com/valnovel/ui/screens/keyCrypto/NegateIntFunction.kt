/*
 * Negates its argument, so a height of 40 becomes -40.
 */
package com.valnovel.ui.screens.keyCrypto

internal val NegateIntFunction: (Int) -> Int = { it: Int -> -it }
