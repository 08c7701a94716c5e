/*
 * Approving a key request suspends the caller until the approve flow completes. The gateway's
 * silenced executor sends the command, and its result flow is wrapped together with the view
 * model's _requestsWorker and the key id. The collector receives the view model and closeProgress,
 * so closeProgress is only called from inside the collector.
 */
package com.valnovel.ui.screens.main

import app.facades.flow.ApproveEncryptedKeyFlow
import app.facades.flow.ApproveKeyFlow
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.KeyRequestApproveCommand
import com.valnovel.app.private_.network.messages.commands.KeyRequestApproveEncryptedCommand
import java.util.UUID

/**
 * Approve a key-request, either encrypted or plain, through the silent executor
 * and collect the result with a collector that is handed [closeProgress].
 */
internal suspend fun CompositeKeysViewModel.acceptKeyRequest(
    isEncrypted: Boolean,
    keyId: UUID,
    closeProgress: (isAccepted: Boolean) -> Unit
) {
    // Both branches build the same pipeline. isEncrypted only selects the command, flow wrapper
    // and collector classes.
    if (isEncrypted) {
        ApproveEncryptedKeyFlow(
            KeyServerGateway
                .getExecutorFlow()
                .withSilence()
                .executeFlow(
                    KeyRequestApproveEncryptedCommand(keyId)
                ),
            _requestsWorker,
            keyId
        ).collect(AcceptEncryptedKeyCollector(this, closeProgress))
    } else {
        // The plain branch mirrors the encrypted one, using the non-encrypted command, flow and
        // collector.
        ApproveKeyFlow(
            KeyServerGateway
                .getExecutorFlow()
                .withSilence()
                .executeFlow(
                    KeyRequestApproveCommand(keyId)
                ),
            _requestsWorker,
            keyId
        ).collect(AcceptKeyCollector(this, closeProgress))

    }
}
