/*
 * Registers the menu section's routes on a NavGraphBuilder, mapping each one to its screen
 * composable. Most routes use composableWithAppBar with a title string resource and navigateUp as
 * the back action, so the app bar wraps the screen. One navController is shared by all routes. The
 * click-time pair and permissionColor reach only the main menu screen, while openBottomSheet goes
 * to the main, payments and new-key screens.
 */
package com.valnovel.ui.navigation

import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.composable
import com.openy.keyring.R
import com.valnovel.ui.screens.account.ChangePasswordScreen
import com.valnovel.ui.screens.account.ProfileMenuScreen
import com.valnovel.ui.screens.menu.MenuMain
import com.valnovel.ui.screens.newKey.NewKeySelectScreen
import com.valnovel.ui.screens.payments.PaymentsMenuScreen
import com.valnovel.ui.screens.help.HelpScreen
import com.valnovel.ui.screens.settings.SettingsScreen
import com.valnovel.ui.screens.paymentsHistory.HistoryPaymentScreen
import com.valnovel.ui.util.components.composableWithAppBar
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
/**
 * Parameters are only passed through. timeLastClick is a plain Long captured by the main route's
 * lambda, so MenuMain sees the value from the last menuNav call, while permissionColor is a State
 * that MenuMain reads for itself.
 */
@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.menuNav(
    navController: NavHostController,
    timeLastClick: Long,
    openBottomSheet: (String) -> Unit,
    colors: Colors,
    permissionColor: State<Int>,
    timeLastClickChange: (Long) -> Unit
) {
    // No goBack is passed because this is the menu's entry screen.
    composableWithAppBar(
        route = MenuRoutes.Main.INSTANCE.route,
        titleAppBar = R.string.title_section_account,
        elevation = 0.dp,
        background = colors.surface
    ) {
        MenuMain(
            timeLastClick = timeLastClick,
            timeLastClickChange = timeLastClickChange,
            permissionColor = permissionColor,
            navController = navController,
            openBottomSheet = openBottomSheet
        )
    }
    composableWithAppBar(
        route = MenuRoutes.Profile.INSTANCE.route,
        titleAppBar = R.string.profile,
        elevation = 0.dp,
        background = colors.surface,
        goBack = { navController.navigateUp() }
    ) {
        ProfileMenuScreen(navController)
    }
    // background is omitted here, so this screen uses composableWithAppBar's default colour
    // rather than colors.surface.
    composableWithAppBar(
        route = MenuRoutes.Payment.INSTANCE.route,
        titleAppBar = R.string.balance_payment_title,
        elevation = 0.dp,
        goBack = { navController.navigateUp() }
    ) {
        // Only openBottomSheet is passed here, so this screen gets no navController from this
        // graph.
        PaymentsMenuScreen(openBottomSheet)
    }
    // A plain composable is used, so this graph draws no app bar and no back action for the
    // history screen.
    composable(
        route = MenuRoutes.HistoryPayments.INSTANCE.route
    ) {
        HistoryPaymentScreen()
    }
    composableWithAppBar(
        route = MenuRoutes.ChangePassword.INSTANCE.route,
        titleAppBar = R.string.auth_change_password,
        elevation = 0.dp,
        background = colors.surface,
        goBack = { navController.navigateUp() }
    ) {
        // The screen gets the same navigateUp as the app bar's back action, so both leave the
        // screen the same way.
        ChangePasswordScreen(goBack = { navController.navigateUp() })
    }
    composableWithAppBar(
        route = MenuRoutes.Settings.INSTANCE.route,
        titleAppBar = R.string.title_settings_fragment,
        elevation = 0.dp,
        background = colors.surface,
        goBack = { navController.navigateUp() }
    ) {
        SettingsScreen()
    }
    // No elevation is given, unlike the other menu screens, and the background comes from
    // colors.background.
    composableWithAppBar(
        route = MenuRoutes.NewKeySelect.INSTANCE.route,
        titleAppBar = R.string.new_key,
        background = colors.background,
        goBack = { navController.navigateUp() }
    ) {
        // Unlike the other screens' goBack, closeBottomSheet does not step up one level. It
        // navigates out to the main route.
        NewKeySelectScreen(
            openBottomSheet,
            closeBottomSheet = {
                // Go to the main screen, popping the back stack up to id 0 (not inclusive)
                navController.navigate(MainRoutes.Main.INSTANCE.route) {
                    popUpTo(0) { inclusive = false }
                }
            })
    }
    composableWithAppBar(
        route = MenuRoutes.Help.INSTANCE.route,
        titleAppBar = R.string.title_section_faq,
        elevation = 0.dp,
        background = colors.surface,
        goBack = { navController.navigateUp() }
    ) {
        HelpScreen()
    }
}
