/*
 * Shows the PIN request screen inside an animated navigation destination. Once a PIN is accepted,
 * it opens the database with that PIN. It then routes to the main screen if stored credentials
 * exist, or otherwise deletes the messaging token and routes to login.
 */
package com.valnovel.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.firebase.messaging.FirebaseMessaging
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.screens.mainActivity.MainActivity
import com.valnovel.ui.screens.pinCode.PinScreen
import com.valnovel.ui.screens.pinCode.TypePin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AnimatedVisibilityScope.MainNavPinContent(
    scope: CoroutineScope,
    mainActivity: MainActivity,
    navController: NavHostController,
) {
    PinScreen(
        sheetState = null,
        typePin = TypePin.REQUEST,
        actionOnSuccess = { pin ->
            scope.launch {
                // Opens the database with the PIN that PinScreen reports on success, before the
                // credentials check below runs.
                Database.init(mainActivity, pin)
                if (CredentialsRepository.get() != null) {
                    navController.navigate(MainRoutes.Main.INSTANCE.route) {
                        // popUpTo(0) pops the existing back stack, so Back does not return to the
                        // PIN screen.
                        popUpTo(0) { inclusive = false }
                    }
                } else {
                    FirebaseMessaging.getInstance().deleteToken()
                    navController.navigate(MainRoutes.Login.INSTANCE.route) {
                        popUpTo(0) { inclusive = false }
                    }
                }
            }
        }
    )
}
