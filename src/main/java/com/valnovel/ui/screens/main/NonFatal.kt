package com.valnovel.ui.screens.main

import android.util.Log

/**
 * Records an error the app goes on after: it is logged with its stack trace.
 */
internal fun NonFatal(error: Throwable) {
    Log.w("NonFatal", error)
}
