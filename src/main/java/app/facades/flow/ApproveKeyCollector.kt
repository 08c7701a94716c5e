/*
 * Converts each key-approval network result into exactly one KeyOperationResult for the
 * downstream. Success first removes the incoming request for uuid via the worker's profile monitor
 * and then emits true; failure emits false after showing the error.
 */
package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import app.util.MessageToasts
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

internal class ApproveKeyCollector(
    private val downstream: FlowCollector<KeyOperationResult>,
    private val worker: RequestsWorker,
    private val uuid: UUID
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        // A failure sends its error message to MessageToasts and leaves the request in place.
        if (value.isFailed()) {
            MessageToasts.showMessage(value.error.message)
            downstream.emit(KeyOperationResult(false))
        } else {
            worker.userProfileMonitor().removeIncomingRequest(uuid)
            downstream.emit(KeyOperationResult(true))
        }
    }
}
