package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class NavigateToMainThenLogin(
    private val secondNavController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // Main is reached first with the back stack cleared. Only after that is clearBackStack called with the
        // login route.
        secondNavController.navigate(
            route = MainRoutes.Main.INSTANCE.route,
            builder = ClearBackStackKeepingRoot
        )
        secondNavController.clearBackStack(MainRoutes.Login.INSTANCE.route)
    }
}
