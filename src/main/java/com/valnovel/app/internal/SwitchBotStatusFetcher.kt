/*
 * Queries a lock's SwitchBot status through the key server and passes the mapped lock state to the
 * callback, after which SwitchBotStatusCollector cancels the given scope.
 */
package com.valnovel.app.internal

import com.valnovel.app.internal.network.KeyServerGateway
import kotlinx.coroutines.CoroutineScope
import locks.LockState

internal class SwitchBotStatusFetcher(
    private val lockDevice: LockDevice,
    private val callback: (LockState) -> Unit
) {

    suspend fun fetch(scope: CoroutineScope) {
        val switchBotCredentials = lockDevice.key.lock.transports.switchBotCredentials

        // Without SwitchBot credentials nothing is queried and the callback is never called.
        if (switchBotCredentials != null) {
            val url = lockDevice.key.lock.transports.internet.url
            KeyServerGateway.getSwitchBotExecutor(url, switchBotCredentials)
                .queryFlow(lockDevice.key.lock.id + "/status")
                .collect(SwitchBotStatusCollector(callback, scope))
        }
    }

}
