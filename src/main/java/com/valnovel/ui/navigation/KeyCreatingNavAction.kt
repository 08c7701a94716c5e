/*
 * No-argument callback that pushes the keyCreatingScreen route onto the supplied secondary
 * navigation controller.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class KeyCreatingNavAction(
    private val secondNavController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        secondNavController.navigate("keyCreatingScreen")
    }
}
