/*
 * Converts each key rejection result into one KeyOperationResult: failure emits false silently and
 * leaves the request, while success first drops the uuid's incoming request from the profile
 * monitor and then emits true.
 */
package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

internal class RejectKeyCollector(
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
