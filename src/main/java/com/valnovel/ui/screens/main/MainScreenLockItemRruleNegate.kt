/*
 * Negates the width so the rrule text enters from the left; for example, 120 becomes -120.
 */
package com.valnovel.ui.screens.main

internal object MainScreenLockItemRruleNegate : (Int) -> Int {
    override fun invoke(
        fullWidth: Int
    ) = -fullWidth
}
