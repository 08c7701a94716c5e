/*
 * Builds the app's bottom tab bar and registers the routes its tabs lead to. MainBottomNavigation
 * watches the nav controller's current back-stack entry and marks a tab as selected when any
 * destination in the current hierarchy has a route containing the tab's route. A tap on a tab
 * either pops one level or navigates to the tab root. mainBottomNav adds the key list, key
 * details, parking and menu destinations to the graph. The key-details and menu destinations share
 * a click throttle through timeLastClick and timeLastClickChange.
 */
package com.valnovel.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import com.openy.keyring.R
import com.valnovel.ui.screens.keyDetails.KeyDetailsScreen
import com.valnovel.ui.screens.main.CompositeKeysScreen
import com.valnovel.ui.screens.parking.ParkingScreen
import com.valnovel.ui.util.components.advancedShadow
import com.valnovel.ui.util.components.composableWithAppBar
import java.util.UUID

@Composable
fun MainBottomNavigation(
    navController: NavHostController,
    permissionColor: Int,
) {

    // The tabs appear in this list's order, and only these entries become tab items.
    val bottomNavigationItems = listOf(Screen.Home.INSTANCE, Screen.Menu.INSTANCE)

    val shadowColor = Color.Black.copy(alpha = 0.25f)
    val cornerRadius = 24.dp

    BottomNavigation(
        modifier = Modifier
            .navigationBarsPadding()
            .advancedShadow(shadowColor, 0.25f, cornerRadius, 20.dp)
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        // The entry is read as Compose State, so the bar recomposes after every navigation and the
        // selection highlight follows it.
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination

        // Selection uses a substring test rather than equality. If a tab's route were
        // "MainScreen", the route "MainScreen/DetailScreen/{keyId}" would contain it too, so the
        // tab stays highlighted on its nested screens.
        bottomNavigationItems.forEach { screen ->
            val selected = currentDestination?.hierarchy?.any { it.route?.contains(screen.route) == true } == true
            BottomNavigationItem(
                icon = {
                    Box {
                        Icon(
                            painter = painterResource(
                                id = when (screen) {
                                    Screen.Home.INSTANCE -> R.drawable.ic_home
                                    Screen.Parking.INSTANCE -> R.drawable.ic_parking
                                    else -> R.drawable.ic_user
                                }
                            ),
                            contentDescription = null,
                        )
                        // A small dot on the Menu tab's top-end corner takes its fill from
                        // permissionColor, which is read as an ARGB Int.
                        if (screen == Screen.Menu.INSTANCE) {
                            Surface(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .size(8.dp),
                                shape = CircleShape,
                                color = Color(permissionColor),
                            ) {}
                        }
                    }
                },
                selected = selected,
                onClick = {
                    // On a nested screen of this tab, go back one level instead of reopening the tab
                    if (currentDestination?.route?.contains(screen.route) == true &&
                        currentDestination.route != screen.route
                    ) {
                        // The route equality check above stops this branch on the tab root itself,
                        // so tapping an already-open root goes to the navigate branch instead.
                        navController.popBackStack()
                    } else {
                        navController.navigate(screen.route) {
                            // Popping up to the graph's start destination inclusively clears
                            // earlier tab screens, so repeated tab switches do not stack up. If
                            // the graph has no start route, no pop is applied.
                            navController.graph.startDestinationRoute?.let { startRoute ->
                                popUpTo(startRoute) {
                                    inclusive = true
                                }
                            }
                            // This stops a second copy of the tab's screen from being pushed when
                            // that screen is already on top.
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.onBackground,
            )
        }
    }
}

fun NavGraphBuilder.mainBottomNav(
    navController: NavHostController,
    navigateWithBackStack: (String, String) -> Unit,
    openBottomSheet: (String) -> Unit,
    colors: Colors,
    permissionColor: State<Int>,
    timeLastClick: Long,
    timeLastClickChange: (Long) -> Unit,
) {
    // Registers the key list route "MainScreen" with an app bar titled by the keys string
    // resource.
    composableWithAppBar(
        route = "MainScreen",
        titleAppBar = R.string.title_section_keys
    ) {
        CompositeKeysScreen(navController, openBottomSheet, navigateWithBackStack)
    }
    // keyId arrives as a string path segment and is parsed into a UUID below.
    composable(
        route = "MainScreen/DetailScreen/{keyId}",
        arguments = listOf(navArgument("keyId") { type = NavType.StringType })
    ) {
        // UUID.fromString throws if keyId is not a well-formed UUID.
        KeyDetailsScreen(navController, UUID.fromString(it.arguments?.getString("keyId")), {
            // Calls within 1000 ms of the last recorded click are ignored. For example, with
            // timeLastClick at 5000, a tap at 5600 gives a gap of 600 and is dropped. A tap at
            // 6200 gives 1200, passes, and records 6200 through timeLastClickChange.
            if (System.currentTimeMillis() - timeLastClick > 1000) {
                timeLastClickChange(System.currentTimeMillis())
                navigateWithBackStack(it, "")
            }
        })
    }
    composable(route = "ParkingScreen") {
        ParkingScreen()
    }
    // The menu routes receive the same throttle value and callback, so one recorded click time
    // covers both these screens and the menu screens.
    menuNav(navController, timeLastClick, openBottomSheet, colors, permissionColor, timeLastClickChange)

}
