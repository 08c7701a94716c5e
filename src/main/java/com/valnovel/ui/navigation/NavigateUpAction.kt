/*
 * No-argument callback that moves the given navigation controller up one level through navigateUp.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
