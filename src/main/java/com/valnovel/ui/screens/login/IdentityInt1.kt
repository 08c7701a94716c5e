/*
 * Returns its Int unchanged and serves as SecondsTransform1's slide-out offset.
 */
package com.valnovel.ui.screens.login

object IdentityInt1 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
