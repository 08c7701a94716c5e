package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class NavigateToMainThenLogin(
    private val secondNavController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // Main is reached first with the back stack cleared. Only after that is b called with the
        // login route.
        secondNavController.navigate(
            route = MainRoutes.Main.route,
            builder = ClearBackStackKeepingRoot
        )
        secondNavController.b(MainRoutes.Login.route)
    }
}
