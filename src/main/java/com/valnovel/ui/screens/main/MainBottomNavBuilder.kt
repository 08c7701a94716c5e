/*
 * Builds the main bottom navigation graph by forwarding the controller, the navigation and
 * bottom-sheet callbacks, the colors and the permission color state to mainBottomNav. The
 * last-click time goes in twice. The first is its current long value, read when the graph is
 * built. The second is a TimeLastClickUpdater that writes new values back into the same
 * MutableLongState.
 */
package com.valnovel.ui.screens.main

import androidx.compose.material.Colors
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.valnovel.ui.navigation.mainBottomNav
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class MainBottomNavBuilder(
    private val navController: NavHostController,
    private val navigateWithBackStack: (String, String) -> Unit,
    private val openBottomSheet: (String) -> Unit,
    private val colors: Colors,
    private val permissionColor: MutableState<Int>,
    private val timeLastClick: MutableLongState
) : Lambda<Unit>(1), (NavGraphBuilder) -> Unit {

    override fun invoke(navHost: NavGraphBuilder) {
        navHost.mainBottomNav(
            navController,
            navigateWithBackStack,
            openBottomSheet,
            colors,
            permissionColor,
            timeLastClick.longValue,
            TimeLastClickUpdater(timeLastClick)
        )
    }
}
