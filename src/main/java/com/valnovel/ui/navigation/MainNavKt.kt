/*
 * Registers the app's top-level destinations on a navigation graph: full-screen composables for
 * splash, login and main, plus bottom-sheet destinations added through bottomSheetScaffold. Two
 * controllers are involved: the sheets are registered on secondNavController, and most back, close
 * and continue actions move it, while the country picker actions are built from navController. Ids
 * reach the sheets as string navigation arguments and are parsed into UUIDs, or matched against
 * data from App.instance, while the screen composes. The click timestamp and its change callback
 * pass straight through to the main screen's navigation actions.
 */
package com.valnovel.ui.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import com.valnovel.ui.screens.debug.ChooseServerScreen
import com.valnovel.ui.screens.duplicateSent.SendKeyScreen
import com.valnovel.ui.screens.keyCryptoSettings.LockSettingsScreen
import com.valnovel.ui.screens.keyCryptoSettings.RayonicsSettingsScreen
import com.valnovel.ui.screens.keyDetails.EditPlaceName
import com.valnovel.ui.screens.login.ConfirmationCodeScreen
import com.valnovel.ui.screens.login.LoginScreen
import com.valnovel.ui.screens.main.MainScreen
import com.valnovel.ui.screens.mainActivity.MainActivity
import com.valnovel.ui.screens.newKey.newKeysScreens.controller.NewControllerKeyScreen
import com.valnovel.ui.screens.newKey.newKeysScreens.rayonics.RayonicsScreen
import com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo.KeyCreatingScreen
import com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo.NewDoorKeyScreen
import com.valnovel.ui.screens.permissions.PermissionsShieldScreen
import com.valnovel.ui.screens.request.RequestInfo
import com.valnovel.ui.screens.restorePassword.RestoreScreen
import com.valnovel.ui.util.components.DefaultAppBar
import com.valnovel.ui.util.components.bottomSheetScaffold
import com.openy.keyring.R
import app.App
import settings.Settings
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * timeLastClick is a Long copied in when the graph is built, so lambdas here see that value; later
 * values reach the graph only through a new call of mainNav, and changes are reported via
 * timeLastClickChange.
 */
fun NavGraphBuilder.mainNav(
    navController: NavHostController,
    secondNavController: NavHostController,
    timeLastClick: Long,
    timeLastClickChange: (Long) -> Unit,
    scope: CoroutineScope,
    mainActivity: MainActivity,
    colors: Colors,
    sheetState: ModalBottomSheetState
) {
    composable(route = MainRoutes.Splash.INSTANCE.route) {
        // remember has no keys, so the setting is read once each time this destination enters
        // composition; the same MutableState is handed to the effect below, so the effect can flip
        // what is shown.
        val allowPinOnReopen: MutableState<Boolean> =
            remember { mutableStateOf(Settings.SettingKey.AllowPinOnReopen.isEnabled()) }
        // Keyed on the constant true, the effect starts once when the splash enters composition
        // and is disposed when it leaves.
        DisposableEffect(true, MainNavDisposableEffect(secondNavController, allowPinOnReopen))
        Box(modifier = Modifier.fillMaxSize()) {
            // An empty Surface under the animated content fills the screen with the theme surface
            // colour while the pin content is hidden.
            Surface(Modifier.fillMaxSize(), content = {})
            AnimatedVisibility(visible = allowPinOnReopen.value) {
                MainNavPinContent(scope, mainActivity, secondNavController)
            }
        }
    }
    composable(route = MainRoutes.Login.INSTANCE.route) {
        // The picker action goes through navController, while the login screen itself is given
        // secondNavController for its own moves.
        LoginScreen(navigateToCountryPicker = {
            CountryPickerNavAction(navController)()
        }, navBackStackEntry = it, viewModelStoreOwner = mainActivity, navController = secondNavController)
    }
    composable(route = MainRoutes.Main.INSTANCE.route) {
        // Same once-per-entry effect pattern as the splash, keyed on true.
        DisposableEffect(true, FirstLaunchEffect)
        // Both actions read the same captured timeLastClick, but only openBottomSheet receives the
        // callback that records a new click time.
        MainScreen(
            openBottomSheet = TimedNavAction(timeLastClick, timeLastClickChange, secondNavController),
            navigateWithBackStack = NavigateOnRouteClick(timeLastClick, secondNavController),
            activity = mainActivity
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.ForgotPassword.INSTANCE.route,
        appBarName = MainRoutes.ForgotPassword.INSTANCE.appBarName,
        background = colors.surface
    ) {
        // The country picker here goes through a different helper from the login one, with the
        // coroutine scope added.
        RestoreScreen(
            navBackStackEntry = it,
            navigateToCountryPicker = { NavigateToCountryPicker(scope, navController)() },
            goBack = { SecondNavigateUpAction(secondNavController)() }
        )
    }
    // This sheet takes its title from a string resource and passes an explicit back button that
    // calls navigateUp on secondNavController directly.
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.ConfirmCode.INSTANCE.route,
        appBarName = R.string.sms_code,
        background = colors.surface,
        backButton = { secondNavController.navigateUp() }
    ) {
        ConfirmationCodeScreen(
            mainActivity,
            doOnSuccess = { NavigateToMainThenLogin(secondNavController)() }
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.LockSettings.INSTANCE.route,
        appBarName = MainRoutes.LockSettings.INSTANCE.appBarName,
        arguments = listOf(navArgument(name = "lockId") {}, navArgument(name = "keyId") {}),
        background = colors.surface
    ) {
        // Both arguments must be present and in UUID form; a null or malformed value makes
        // UUID.fromString throw while the sheet composes.
        LockSettingsScreen(
            lockId = UUID.fromString(it.arguments?.getString("lockId")),
            keyId = UUID.fromString(it.arguments?.getString("keyId")),
            hideBottomSheet = { SecondNavigateUpAction(secondNavController)() }
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.RayonicsSettings.INSTANCE.route,
        appBarName = MainRoutes.RayonicsSettings.INSTANCE.appBarName,
        arguments = listOf(navArgument(name = "lockId") {}, navArgument(name = "keyId") {}),
        background = colors.surface
    ) {
        // Only lockId reaches the screen; it must parse as a UUID.
        RayonicsSettingsScreen(
            lockId = UUID.fromString(it.arguments?.getString("lockId"))
        )
    }
    // Elevation 0.dp is passed for this sheet.
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.SentKey.INSTANCE.route,
        appBarName = MainRoutes.SentKey.INSTANCE.appBarName,
        arguments = listOf(navArgument(name = "keyId") {}),
        background = colors.surface,
        elevation = 0.dp
    ) {
        // keyId is parsed twice, once for the screen and once to fetch the composite key model for
        // the same id.
        SendKeyScreen(
            viewModelStoreOwner = mainActivity,
            keyId = UUID.fromString(it.arguments?.getString("keyId")),
            compositeKey = App.instance.compositeKeysWorker.getKeyModel(UUID.fromString(it.arguments?.getString("keyId"))),
            goBack = { SecondNavigateUpAction(secondNavController)() },
            navigateToCountryPicker = { MainNavCountryPicker(scope, navController)() },
            navBackStackEntry = it
        )
    }
    // No appBarName is passed, so this screen draws without the scaffold's app bar.
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.EditPlaceName.INSTANCE.route,
        arguments = listOf(navArgument(name = "keyId") {}),
        background = colors.surface,
    ) {
        // Saving the title only pops this sheet; the callback itself carries no new name.
        EditPlaceName(
            viewModelStoreOwner = mainActivity,
            keyId = UUID.fromString(it.arguments?.getString("keyId")),
            changeKeyTitle = { SecondNavigateUpAction(secondNavController)() }
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.PermissionsShield.INSTANCE.route,
        background = colors.surface
    ) {
        // This sheet goes back through NavigateUpAction rather than SecondNavigateUpAction, though
        // both are given secondNavController.
        PermissionsShieldScreen(
            goBack = { NavigateUpAction(secondNavController)() }
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.NewKeyPrisaNo.INSTANCE.route,
        appBarName = MainRoutes.NewKeyPrisaNo.INSTANCE.appBarName,
        arguments = listOf(navArgument(name = "prisaNoAddress") {}),
        background = colors.surface
    ) {
        // The continue action is built with secondNavController, so the next step opens as another
        // sheet on that controller.
        NewDoorKeyScreen(navigateToContinue = KeyCreatingNavAction(secondNavController))
    }
    // The route is a bare string instead of a MainRoutes entry, so any navigation to this sheet
    // must use exactly "keyCreatingScreen".
    bottomSheetScaffold(
        navController = secondNavController,
        route = "keyCreatingScreen",
        appBarName = R.string.key_creating,
        background = colors.surface
    ) {
        // goBack only steps back, while closeBottomSheet calls navigateToMainPopUp with the sheet
        // controller.
        KeyCreatingScreen(
            goBack = { NavigateUpFromBackAction(secondNavController)() },
            closeBottomSheet = { navigateToMainPopUp(secondNavController) }
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.NewKeyController.INSTANCE.route,
        appBarName = MainRoutes.NewKeyController.INSTANCE.appBarName,
        background = colors.surface
    ) {
        NewControllerKeyScreen(goBack = { MainNavSecondControllerAction(secondNavController)() })
    }
    // This sheet uses a fixed colour rather than the theme surface.
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.Rayonics.INSTANCE.route,
        appBarName = MainRoutes.Rayonics.INSTANCE.appBarName,
        arguments = listOf(navArgument(name = "rayonicsId") {}),
        background = Color(0xFFF6F8FF)
    ) {
        RayonicsScreen(
            rayonicsId = it.arguments?.getString("rayonicsId") ?: "",
            navigateToMainScreen = { navigateToMainPopUp2(secondNavController) },
            goBack = { NavigateUpAction(secondNavController)() }
        )
    }
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.RequestInfoScreen.INSTANCE.route,
        arguments = listOf(navArgument(name = "keyId") {}),
        background = colors.surface
    ) {
        // The incoming request with this id; none draws nothing.
        val keyId = UUID.fromString(it.arguments?.getString("keyId"))
        // Each composition searches the full request list linearly and compares UUIDs with equals;
        // the first match wins, so duplicate ids show only the earliest one.
        RequestInfo(App.instance.requestsWorker.getRequests().firstOrNull { request -> request.id == keyId })
    }
    // No background is passed, so the scaffold's own default applies.
    bottomSheetScaffold(
        navController = secondNavController,
        route = MenuRoutes.PaymentMore.INSTANCE.route,
        arguments = listOf(navArgument(name = "CompanyId") {})
    ) {
        // The "CompanyId" argument holds the id of the key whose maintenance company is shown
        val keys = App.instance.compositeKeysWorker.userProfileMonitor.getCurrentProfile()?.allKeys ?: listOf()
        // The argument is parsed inside the predicate, once per key checked; with no profile the
        // list is empty and nothing is parsed, and with no match not even the app bar is drawn.
        keys.firstOrNull { key -> key.id == UUID.fromString(it.arguments?.getString("CompanyId")) }
            ?.let { key ->
                DefaultAppBar(
                    navBackStackEntry = it,
                    backButton = { SecondNavigateUpAction(secondNavController)() },
                    title = key.maintenance.companyName,
                    elevation = 0.dp,
                    background = MaterialTheme.colors.background,
                    content = { entry -> PaymentMoreContent(key)(entry) })
            }
    }
    // No appBarName here either, so ChooseServerScreen fills the sheet without an app bar.
    bottomSheetScaffold(
        navController = secondNavController,
        route = MainRoutes.ChooseServer_DEBUG.INSTANCE.route,
        background = colors.surface,
    ) {
        // The debug server chooser takes no arguments or callbacks from the graph.
        ChooseServerScreen()
    }
}
