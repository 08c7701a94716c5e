/*
 * Maps each encrypted-key rejection result to one KeyOperationResult. Failure emits false without
 * a toast and keeps the request; success removes the uuid's incoming request through the profile
 * monitor before emitting true.
 */
package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

internal class RejectEncryptedKeyCollector(
    private val downstream: FlowCollector<KeyOperationResult>,
    private val worker: RequestsWorker,
    private val uuid: UUID
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        if (value.isFailed()) {
            downstream.emit(KeyOperationResult(false))
        } else {
            worker.userProfileMonitor().removeIncomingRequest(uuid)
            downstream.emit(KeyOperationResult(true))
        }
    }
}
