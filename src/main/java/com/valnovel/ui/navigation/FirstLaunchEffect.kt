/*
 * Effect body for a composable's DisposableEffect that consults the first_launch flag in the
 * shared UI preferences, treating a missing flag as false; its cleanup does nothing.
 */
package com.valnovel.ui.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.valnovel.ui.util.UiPreferencesManager

object FirstLaunchEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult =
        with(disposableEffect) {
            val firstLaunch = UiPreferencesManager.preferences.getBoolean("first_launch", false)
            if (firstLaunch) {
                UiPreferencesManager.preferences.edit().putBoolean("first_launch", true).apply()
            }
            // A DisposableEffect body must return an onDispose result; nothing set up here needs
            // undoing.
            onDispose { }
        }
}
