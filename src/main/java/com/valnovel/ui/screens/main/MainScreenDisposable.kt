package com.valnovel.ui.screens.main

import androidx.compose.runtime.u0_2

/**
 * dispose has no effect, so nothing is released when it is called.
 */
class MainScreenDisposable : u0_2 {
    override fun dispose() {
        // no-op
    }
}
