package com.valnovel.ui.screens.keyCryptoSettings

/**
 * The number of pages of the lock settings pager.
 */
object LockSettingsPagerInitialPage :
    Function0<Int> {
    /**
     * Invoke the page count function.
     *
     * @return the number of pages.
     */
    override fun invoke(): Int = 2
}
