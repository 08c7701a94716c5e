/*
 * Maps each MessageResult of the wrapped flow, one to one and in order, to a KeyOperationResult:
 * success with no message, or failure with the error's message. Nothing runs until this flow is
 * collected.
 */
package app.facades.flow

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.MessageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageResultFlow(private val messageResultFlow: Flow<MessageResult>) :
    Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) {
        messageResultFlow.collect(object : FlowCollector<MessageResult> {
            override suspend fun emit(value: MessageResult) {
                collector.emit(
                    if (value.isSucceeded) KeyOperationResult(true) else KeyOperationResult(false, value.error.message)
                )
            }
        })
    }
}
