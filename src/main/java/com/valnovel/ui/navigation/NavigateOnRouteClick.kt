package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class NavigateOnRouteClick(
    private val timeLastClick: Long,
    private val secondNavController: NavHostController
) : Function2<String, String, Unit> {
    /**
     * The second argument is ignored. timeLastClick is fixed when this is built and is never
     * updated here.
     */
    override fun invoke(route: String, _notUsed: String) {
        // Only navigate when more than a second has passed since the last click
        if (System.currentTimeMillis() - timeLastClick > 1000) {
            secondNavController.navigate(
                route = route,
                builder = NavigateToStartDestination(secondNavController)
            )
        }
    }
}
