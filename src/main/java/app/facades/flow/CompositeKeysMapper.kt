/*
 * Maps each emitted list of CompositeKeyModel to a list of CompositeKey, wrapping every element,
 * and forwards it downstream.
 */
package app.facades.flow

import app.facades.model.CompositeKey
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import kotlinx.coroutines.flow.FlowCollector

internal class CompositeKeysMapper(
    private val downstream: FlowCollector<List<CompositeKey>>
) : FlowCollector<List<CompositeKeyModel>> {
    override suspend fun emit(value: List<CompositeKeyModel>) {
        val mappedValue = value.map { CompositeKey(it) }.toList()
        downstream.emit(mappedValue)
    }
}
