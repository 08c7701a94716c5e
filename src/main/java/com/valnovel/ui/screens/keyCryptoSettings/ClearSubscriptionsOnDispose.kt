/*
 * Ends a Compose disposable effect by telling the settings view model to clear its subscriptions.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.DisposableEffectResult

class ClearSubscriptionsOnDispose(
    private val viewModel: RayonicsSettingsViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clearSubscriptions()
    }
}
