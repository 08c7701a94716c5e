/*
 * Returns its Int unchanged and serves as SecondsTransform3's slide-out offset.
 */
package com.valnovel.ui.screens.login

object IdentityInt3 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
