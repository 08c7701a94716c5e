/*
 * Filters each list emitted by a StateFlow of sent keys to those whose ownerKeyId equals the given
 * id, wraps each as a SentKeyItem, and emits the result as a new ArrayList. Because the source is
 * a StateFlow, collecting does not end on its own.
 */
package app.facades.flow

import app.facades.model.SentKeyItem
import com.valnovel.app.private_.model.duplicates.SentKeyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

internal class SentKeysByOwnerFlow(
    private val source: StateFlow<List<SentKeyModel>>,
    val ownerKeyId:  UUID,
) : Flow<ArrayList<SentKeyItem>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SentKeyItem>>) =
        source.collect(SentKeysByOwnerCollector(collector, ownerKeyId = ownerKeyId))

    private class SentKeysByOwnerCollector(
        private val downstream: FlowCollector<ArrayList<SentKeyItem>>,
        private val ownerKeyId: UUID,
    ) : FlowCollector<List<SentKeyModel>> {
        override suspend fun emit(value: List<SentKeyModel>) {
            // An empty list is still emitted when no key matches.
            val mappedValue = ArrayList(value
                .filter { it.ownerKeyId == ownerKeyId}
                .map { SentKeyItem(it) })
            downstream.emit(mappedValue)
        }
    }
}
