package com.valnovel.ui.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.firebase.messaging.FirebaseMessaging
import app.session.Preferences
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.database.realm.Database

/**
 * DisposableEffect body. When the PIN is requested on reopen it navigates nowhere and leaves
 * routing to the PIN screen.
 */
internal class MainNavDisposableEffect(
    private val navController: NavHostController,
    private val isPinOnReopenAllowed: State<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Without a PIN request, go straight to the main screen or to login
        if (!isPinOnReopenAllowed.value) {
            // No PIN is typed: the stored data opens with the PIN held, as the lock service opens it
            Database.init(navController.context, Preferences.getPin())
            if (CredentialsRepository.get() != null) {
                navController.navigate(MainRoutes.Main.INSTANCE.route) {
                    // popUpTo(0) pops the entries above the graph start, so Back cannot return to
                    // the prior screen.
                    popUpTo(0) { inclusive = false }
                }
            } else {
                // Runs only when no credentials are stored, before going to login.
                FirebaseMessaging.getInstance().deleteToken()
                navController.navigate(MainRoutes.Login.INSTANCE.route) {
                    popUpTo(0) { inclusive = false }
                }
            }
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                // No cleanup needed
            }
        }
    }
}
