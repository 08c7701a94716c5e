/*
 * Each collect wraps the caller's collector in a new ApproveEncryptedKeyCollector carrying the
 * stored worker and uuid, turning the upstream's network results into approval outcomes.
 */
package app.facades.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

class ApproveEncryptedKeyFlow(
    private val upstream: Flow<MessageResult>,
    private val profileSource: RequestsWorker,
    private val uuid: UUID
) : Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) =
        upstream.collect(ApproveEncryptedKeyCollector(collector, profileSource, uuid))
}
