package com.valnovel.ui.navigation

import androidx.compose.material.d1_2
import androidx.compose.runtime.t1_2
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.composable
import com.openy.keyring.R
import com.valnovel.ui.screens.account.ChangePasswordScreen
import com.valnovel.ui.screens.account.ProfileMenuScreen
import com.valnovel.ui.screens.menu.MenuMain
import com.valnovel.ui.screens.newKey.NewKeySelectScreen
import com.valnovel.ui.screens.payments.PaymentsMenuScreen
import com.valnovel.ui.util.components.composableWithAppBar
import d3.c0_2
import d3.d0_2

fun c0_2.menuNav(
    navController: d0_2,
    timeLastClick: Long,
    openBottomSheet: (String) -> Unit,
    colors: d1_2,
    permissionColor: t1_2<Int>,
    timeLastClickChange: (Long) -> Unit
) {
    // No onBack is passed because this is the menu's entry screen.
    composableWithAppBar(
        route = MenuRoutes.Main.route,
        titleRes = R.string.title_section_account,
        elevation = 0.dp,
        backgroundColor = colors.l()
    ) {
        // The click time is read from and written back to the caller, so the value lasts beyond
        // this screen.
        MenuMain(
            timeLastClick = timeLastClick,
            timeLastClickChange = timeLastClickChange,
            permissionColor = permissionColor,
            navController = navController,
            openBottomSheet = openBottomSheet
        )
    }
    composableWithAppBar(
        route = MenuRoutes.Profile.route,
        titleRes = R.string.profile,
        elevation = 0.dp,
        backgroundColor = colors.l(),
        onBack = { navController.r() }
    ) {
        ProfileMenuScreen(navController)
    }
    // backgroundColor is omitted here, so this screen uses composableWithAppBar's default colour
    // rather than colors.l().
    composableWithAppBar(
        route = MenuRoutes.Payment.route,
        titleRes = R.string.balance_payment_title,
        elevation = 0.dp,
        onBack = { navController.r() }
    ) {
        PaymentsMenuScreen(openBottomSheet)
    }
    // The only destination here registered with plain composable, so it gets no app bar, title or
    // back action from composableWithAppBar.
    composable(
        route = MenuRoutes.HistoryPayments.route
    ) {
        HistoryPayments()
    }
    composableWithAppBar(
        route = MenuRoutes.ChangePassword.route,
        titleRes = R.string.auth_change_password,
        elevation = 0.dp,
        backgroundColor = colors.l(),
        onBack = { navController.r() }
    ) {
        // The screen gets the same back action as the app bar, so both exits leave the same way.
        ChangePasswordScreen(onBack = { navController.r() })
    }
    composableWithAppBar(
        route = MenuRoutes.Settings.route,
        titleRes = R.string.title_settings_fragment,
        elevation = 0.dp,
        backgroundColor = colors.l(),
        onBack = { navController.r() }
    ) {
        SettingsScreen()
    }
    // No elevation is given, unlike the other menu screens, and the background comes from
    // colors.a().
    composableWithAppBar(
        route = MenuRoutes.NewKeySelect.route,
        titleRes = R.string.new_key,
        backgroundColor = colors.a(),
        onBack = { navController.r() }
    ) {
        NewKeySelectScreen(
            openBottomSheet,
            setMainRoute = {
                // Go to the main screen, popping the back stack up to id 0 (not inclusive)
                navController.p(MainRoutes.Main.route) {
                    b({ a = false }, 0)
                }
            })
    }
    composableWithAppBar(
        route = MenuRoutes.Help.route,
        titleRes = R.string.title_section_faq,
        elevation = 0.dp,
        backgroundColor = colors.l(),
        onBack = { navController.r() }
    ) {
        HelpScreen()
    }
}
