/*
 * Navigation options that pop back to the graph's start destination and save the state of the
 * popped entries, reuse the top entry and restore saved state.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateToStartDestination(
    private val secondNavController: NavHostController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        val startDestinationId = secondNavController.graph.startDestinationRoute

        // If the graph has no start route, no popUpTo is applied, but single-top and restore still
        // are.
        startDestinationId?.let {
            p1.popUpTo(it, PopUpToSaveState)
        }
        p1.launchSingleTop = true
        p1.restoreState = true
    }
}
