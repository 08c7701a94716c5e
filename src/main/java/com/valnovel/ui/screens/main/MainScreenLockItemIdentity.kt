/*
 * Returns its input unchanged, so the timer text slides out to the right by its full width.
 */
package com.valnovel.ui.screens.main

internal object MainScreenLockItemIdentity : (Int) -> Int {
    override fun invoke(
        fullWidth: Int
    ) = fullWidth
}
