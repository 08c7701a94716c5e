/*
 * A collector that passes each server result on as a pair: its outcome, and its OnlineOpenUrl
 * payload, which may be null.
 */
package app.facades.flow

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.private_.network.contracts.zalreria.OnlineOpenUrl
import kotlinx.coroutines.flow.FlowCollector

class OpenUrlResultCollector(private val flowCollector: FlowCollector<Pair<KeyOperationResult, OnlineOpenUrl?>>) :
    FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        // A missing error gives an empty message instead of null, for successful and failed
        // results alike.
        val errorMessage = value.error?.message ?: ""
        flowCollector.emit(
            Pair(
                KeyOperationResult(value.isSucceeded, errorMessage),
                value.getValue(OnlineOpenUrl::class.java)
            )
        )
    }
}
