/*
 * Callback for back actions that calls navigateUp on the wrapped navigation controller.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class NavigateUpFromBackAction(private val receiver: NavHostController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
