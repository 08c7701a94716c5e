/*
 * Returns its Int unchanged and serves as SecondsTransform2's slide-out offset.
 */
package com.valnovel.ui.screens.login

object IdentityInt2 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
