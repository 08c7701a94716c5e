/*
 * Converts each collected number to an Int and re-emits it to the wrapped collector.
 */
package com.valnovel.app.internal

import kotlinx.coroutines.flow.FlowCollector

internal class TimerStatusMapper<T>(
    private val upstream: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val timerStatus = (value as Number).toLong().toInt()
        upstream.emit(timerStatus)
    }

}
