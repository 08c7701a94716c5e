/*
 * Callback that navigates up one level on the secondary navigation controller passed in.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class SecondNavigateUpAction(private val secondNavController: NavHostController) : () -> Unit {
    override fun invoke() {
        secondNavController.navigateUp()
    }
}
