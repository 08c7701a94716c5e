package app.scan.countdown

import com.valnovel.transport.sources.connections.RayonicsConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScanCountDownFlow(private val upstream: Flow<Int>, private val connection: RayonicsConnection) : Flow<Int> {

    // Maps each upstream count to the number of attempts still left on the connection.
    override suspend fun collect(collector: FlowCollector<Int>) {
        // connection.attempts is read per value, so with 5 attempts an upstream 2 emits 3.
        upstream.collect { value -> collector.emit(connection.attempts - value) }
    }

}
