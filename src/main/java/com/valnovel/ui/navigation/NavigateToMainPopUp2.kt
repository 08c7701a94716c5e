/*
 * Opens the main route, first popping the back stack to destination id 0, non-inclusive.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

fun navigateToMainPopUp2(secondNavController: NavHostController) {
    secondNavController.navigate(MainRoutes.Main.INSTANCE.route) {
        popUpTo(0) {
            inclusive = false
        }
    }
}
