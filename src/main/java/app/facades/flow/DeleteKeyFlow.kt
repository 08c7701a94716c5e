/*
 * Turns the server's results for a key deletion into KeyOperationResult values and removes the
 * deleted key from the local stores when the server reports success.
 */
package app.facades.flow

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteKeyFlow(
    private val flow: Flow<MessageResult>,
    private val keysWorker: CompositeKeysWorker,
    private val currentKeyId: String
) : Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) {
        flow.collect(object : FlowCollector<MessageResult> {
            override suspend fun emit(value: MessageResult) {
                val deleteCompositeKeyResult = value
                val result = if (!deleteCompositeKeyResult.isSucceeded) {
                    KeyOperationResult(false, deleteCompositeKeyResult.error.message)
                } else {
                    // Both stores are cleared before the success result is emitted, so the
                    // collector already sees the key gone; a failure leaves both untouched.
                    keysWorker.compositeKeyManager.removeKey(currentKeyId)
                    keysWorker.userProfileMonitor.removeKey(currentKeyId)

                    KeyOperationResult(true)
                }
                collector.emit(result)
            }
        })
    }
}
