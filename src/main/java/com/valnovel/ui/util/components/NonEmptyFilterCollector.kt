package com.valnovel.ui.util.components

import kotlinx.coroutines.flow.FlowCollector

// A FlowCollector that filters empty strings
class NonEmptyFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Strings, because the cast throws for any other type.
        if ((value as String).isNotEmpty()) { // Only emit non-empty strings
            downstream.emit(value)
        }
    }
}
