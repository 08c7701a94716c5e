/*
 * Waits one second per tick unless the count is zero.
 */
package app.scan.countdown

import kotlinx.coroutines.delay

internal class CountDownTicker(private val count: Int) {

    suspend fun tick() {
        if (count != 0) {
            delay(1000L)
        }
    }

}
