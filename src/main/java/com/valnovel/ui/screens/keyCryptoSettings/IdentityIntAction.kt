/*
 * Holds a single stateless action that returns its integer argument unchanged.
 */
package com.valnovel.ui.screens.keyCryptoSettings

private object IdentityIntAction : (Int) -> Int {
    override fun invoke(i: Int) = i
}
