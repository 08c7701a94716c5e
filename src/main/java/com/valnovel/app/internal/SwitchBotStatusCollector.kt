package com.valnovel.app.internal

import com.valnovel.app.internal.model.locks.SwitchBotStatus
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import locks.LockState
import app.util.MessageToasts

class SwitchBotStatusCollector<T>(
    private val callback: (LockState) -> Unit,

    private val scope: CoroutineScope
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a MessageResult; anything else throws ClassCastException.
        val result = value as MessageResult
        if (result.isSucceeded) {
            // Open/Close status of lock
            val lockState = result.getValue(SwitchBotStatus::class.java).body.lockState
            // Any state other than "locked" or "unlocked" becomes Unavailable.
            callback(
                when (lockState) {
                    "locked" -> LockState.Closed
                    "unlocked" -> LockState.Opened
                    else -> LockState.Unavailable
                }
            )
        } else {
            // On failure the error is shown and the lock is reported as Unavailable; the scope is
            // still cancelled below.
            MessageToasts.showMessage(result.error.message)
            callback(LockState.Unavailable)
        }

        // Only the first status is needed, so stop collecting
        scope.cancel()
    }
}
