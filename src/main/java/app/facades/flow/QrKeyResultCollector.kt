/*
 * A collector that turns each server result into a KeyOperationResult for the wrapped collector;
 * only a failure carries a message, taken from the result's error.
 */
package app.facades.flow

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.FlowCollector

class QrKeyResultCollector(private val flowCollector: FlowCollector<KeyOperationResult>) :
    FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        if (value.isSucceeded) {
            flowCollector.emit(KeyOperationResult(true))
        } else {
            flowCollector.emit(KeyOperationResult(false, value.error.message))
        }
    }
}
