/*
 * Returns the width unchanged, so the rrule text slides out to the right by its full width.
 */
package com.valnovel.ui.screens.main

internal object MainScreenLockItemRruleIdentity : (Int) -> Int {
    override fun invoke(
        fullWidth: Int
    ) = fullWidth
}
