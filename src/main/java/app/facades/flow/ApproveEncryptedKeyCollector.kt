/*
 * Maps each approval result to a KeyOperationResult, emitting exactly one output for each upstream
 * value. On success, the request keyed by uuid is removed through the worker's profile monitor
 * before true is emitted, so downstream code that reacts to true finds the request already gone.
 */
package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import app.util.MessageToasts
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

internal class ApproveEncryptedKeyCollector(
    private val downstream: FlowCollector<KeyOperationResult>,
    private val worker: RequestsWorker,
    private val uuid: UUID
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        // On failure the error message goes to MessageToasts and the incoming request stays
        // listed.
        if (value.isFailed()) {
            MessageToasts.showMessage(value.error.message)
            downstream.emit(KeyOperationResult(false))
        } else {
            worker.userProfileMonitor().removeIncomingRequest(uuid)
            downstream.emit(KeyOperationResult(true))
        }
    }
}
