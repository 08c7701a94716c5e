/*
 * An effect result whose dispose does nothing, so leaving composition runs no cleanup.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.DisposableEffectResult
class MainScreenDisposable : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
