/*
 * Each collect runs the upstream through a new RejectEncryptedKeyCollector wrapping the caller's
 * collector, so collectors receive rejection outcomes rather than raw network results.
 */
package app.facades.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import app.facades.model.KeyOperationResult
import java.util.UUID

class RejectEncryptedKeyFlow(
    private val upstream: Flow<MessageResult>,
    private val profileSource: RequestsWorker,
    private val uuid: UUID
) : Flow<KeyOperationResult> {
    override suspend fun collect(collector: FlowCollector<KeyOperationResult>) =
        upstream.collect(RejectEncryptedKeyCollector(collector, profileSource, uuid))
}
