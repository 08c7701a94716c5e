package com.valnovel.ui.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import storage.AppPreferences

object FirstLaunchEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult =
        with(disposableEffect) {
            val firstLaunch = AppPreferences.preferences.getBoolean("first_launch", false)
            if (firstLaunch) {
                AppPreferences.preferences.edit().putBoolean("first_launch", true).apply()
            }
            // There is nothing to release, but an effect must still return a
            // DisposableEffectResult.
            onDispose { }
        }
}
