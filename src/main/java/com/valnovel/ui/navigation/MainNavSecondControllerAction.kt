package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

internal class MainNavSecondControllerAction(
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * Zero-argument callback that only calls navigateUp() on the held controller.
     */
    override fun invoke(): Unit {
        navController.navigateUp()
    }
}
