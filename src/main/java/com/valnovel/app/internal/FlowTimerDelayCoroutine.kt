/*
 * Suspends the calling coroutine for a fixed number of milliseconds.
 */
package com.valnovel.app.internal

import kotlinx.coroutines.delay

internal class FlowTimerDelayCoroutine(
    private val delayMillis: Long
) {
    suspend fun run() {
        delay(delayMillis)
    }
}
