/*
 * Turns each server reply to a key deletion into a KeyOperationResult. A failed reply passes its
 * error message downstream. A successful one first removes the key from the composite key manager
 * and the user profile monitor, then reports success. Each collect of this flow collects the
 * source once through a new DeleteKeyCollector.
 */
package app.facades.flow

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompositeKeyDeleteFlow(
    private val source: Flow<MessageResult>,
    private val compositeKeysWorker: CompositeKeysWorker,
    private val keyId: String,
) : Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) = source.collect(
        DeleteKeyCollector(
            downstream = collector,
            compositeKeysWorker = compositeKeysWorker,
            keyId = keyId,
        )
    )

    private class DeleteKeyCollector(
        private val downstream: FlowCollector<KeyOperationResult>,
        private val compositeKeysWorker: CompositeKeysWorker,
        private val keyId: String,
    ) : FlowCollector<MessageResult> {
        override suspend fun emit(value: MessageResult) {
            val keyRemoveResult = when {
                !value.isSucceeded -> KeyOperationResult(
                    status = false,
                    message = value.error.message,
                )

                else -> {
                    // Local removal happens only after the server reports success, and before the
                    // result is emitted, so downstream sees the key already gone.
                    compositeKeysWorker.compositeKeyManager.removeKey(keyId)
                    compositeKeysWorker.userProfileMonitor.removeKey(keyId)

                    KeyOperationResult(true)
                }
            }
            downstream.emit(keyRemoveResult)
        }
    }
}
