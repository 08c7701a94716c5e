/*
 * Click handler that navigates to the country_picker route.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateToCountryPicker(
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // The navigation is launched on the given scope, so it runs only while that scope is
        // active, not inside invoke itself.
        scope.launch {
            navController.navigate("country_picker")
        }
    }
}
