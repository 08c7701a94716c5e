/*
 * Zero-argument callback that navigates to the "country_picker" route, launching the navigate call
 * in the held coroutine scope.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainNavCountryPicker(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        scope.launch {
            navController.navigate("country_picker")
        }
    }
}
