/*
 * Same identity mapping, used by the alternate timer transition's slide-out offset.
 */
package com.valnovel.ui.screens.keyCrypto

internal val IdentityIntFunctionAlt: (Int) -> Int = { it: Int -> it }
