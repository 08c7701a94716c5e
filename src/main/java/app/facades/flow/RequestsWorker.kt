/*
 * Listing is delegated to one IncomingKeyListBuilder, whose monitor is exposed within the module.
 * Approve and reject each wrap the silent server command flow, together with this worker and the
 * key id, in ApproveKeyFlow or RejectKeyFlow for the caller to collect.
 */
package app.facades.flow

import app.facades.model.CompositeKey
import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.KeyRequestApproveCommand
import com.valnovel.app.private_.network.messages.commands.KeyRequestRejectCommand
import com.valnovel.app.private_.profiles.UserProfileMonitor
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * The user's incoming key requests: lists them from the profile monitor and approves or rejects
 * one on the server.
 */
class RequestsWorker {
    private val incomingKeys = IncomingKeyListBuilder()

    internal fun userProfileMonitor(): UserProfileMonitor = incomingKeys.userProfileMonitor

    /**
     * The cast is unchecked: because of erasure, an element of another type fails only when it is
     * read as a CompositeKey.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectIncomingKeys(): List<CompositeKey> = incomingKeys.collectIncomingKeys() as List<CompositeKey>

    /**
     * Another name for collectIncomingKeys, returning the same list.
     */
    fun getRequests(): List<CompositeKey> = collectIncomingKeys()

    fun approveQuery(keyId: UUID): Flow<KeyOperationResult> = ApproveKeyFlow(
        KeyServerGateway.getExecutorFlow().withSilence().executeFlow(KeyRequestApproveCommand(keyId)),
        this,
        keyId
    )

    fun rejectQuery(keyId: UUID): Flow<KeyOperationResult> = RejectKeyFlow(
        KeyServerGateway.getExecutorFlow().withSilence().executeFlow(KeyRequestRejectCommand(keyId)),
        this,
        keyId
    )
}
