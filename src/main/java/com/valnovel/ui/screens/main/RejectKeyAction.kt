/*
 * Rejecting a key request is packaged as a plain () -> Unit callback. Invoking it calls
 * closeProgress(true) at once, then launches a background coroutine on the view model's scope.
 * That coroutine sends the encrypted or plain reject command through the silenced executor,
 * wrapped with _requestsWorker and the key id. Each value the flow emits refreshes the lock
 * requests and then calls closeProgress(false).
 */
package com.valnovel.ui.screens.main

import androidx.lifecycle.viewModelScope
import app.facades.flow.RejectEncryptedKeyFlow
import app.facades.flow.RejectKeyFlow
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.KeyRequestRejectCommand
import com.valnovel.app.private_.network.messages.commands.KeyRequestRejectEncryptedCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.UUID

internal class RejectKeyAction(
    private val closeProgress: (isAccepted: Boolean) -> Unit,
    private val model: CompositeKeysViewModel,
    private val isEncrypted: Boolean,
    private val keyId: UUID
) : () -> Unit {
    override fun invoke() {
        // This call runs synchronously on the invoking thread, before any network work starts.
        closeProgress.invoke(true)
        // invoke returns without waiting; the work is tied to viewModelScope and is cancelled with
        // it.
        model
            .viewModelScope
            .launch(Dispatchers.Default) {
                if (isEncrypted) {
                    RejectEncryptedKeyFlow(
                        KeyServerGateway.getExecutorFlow().withSilence().executeFlow(
                            KeyRequestRejectEncryptedCommand(keyId)
                        ),
                        model._requestsWorker,
                        keyId
                    ).collect {
                        // This runs once per emitted value. If the flow emits nothing,
                        // closeProgress(false) is never called; if it emits several times, both
                        // calls repeat.
                        model.updateLockRequest()
                        closeProgress.invoke(false)
                    }
                } else {
                    RejectKeyFlow(
                        KeyServerGateway.getExecutorFlow().withSilence().executeFlow(
                            KeyRequestRejectCommand(keyId)
                        ),
                        model._requestsWorker,
                        keyId
                    ).collect {
                        model.updateLockRequest()
                        closeProgress.invoke(false)
                    }
                }
            }
    }
}
