/*
 * Wraps a navigation controller as a no-argument callback that opens the country_picker route.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class CountryPickerNavAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("country_picker")
    }
}
