/*
 * Wraps a string flow so that each collection gets only its non-empty values, filtered through
 * NonEmptyFilterCollector.
 */
package com.valnovel.ui.util.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFlow(private val upstream: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonEmptyFilterCollector(collector))
    }
}
