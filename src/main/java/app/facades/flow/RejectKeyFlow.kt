/*
 * Collecting wraps the caller's collector in a new RejectKeyCollector with the stored worker and
 * uuid, so the upstream's network results arrive as rejection outcomes.
 */
package app.facades.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

class RejectKeyFlow(
    private val upstream: Flow<MessageResult>,
    private val profileSource: RequestsWorker,
    private val uuid: UUID
) : Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) =
        upstream.collect(RejectKeyCollector(collector, profileSource, uuid))
}
