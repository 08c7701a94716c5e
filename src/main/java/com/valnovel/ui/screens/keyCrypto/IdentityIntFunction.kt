/*
 * Returns its integer argument unchanged; used for the timer's slide-out offset.
 */
package com.valnovel.ui.screens.keyCrypto

internal val IdentityIntFunction: (Int) -> Int = { it: Int -> it }
