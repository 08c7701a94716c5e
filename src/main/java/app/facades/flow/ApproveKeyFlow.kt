/*
 * Collecting this flow collects the upstream through a new ApproveKeyCollector built from the
 * caller's collector, the worker and the uuid, yielding approval outcomes.
 */
package app.facades.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

class ApproveKeyFlow(
    private val upstream: Flow<MessageResult>,
    private val profileSource: RequestsWorker,
    private val uuid: UUID
) : Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) =
        upstream.collect(ApproveKeyCollector(collector, profileSource, uuid))
}
