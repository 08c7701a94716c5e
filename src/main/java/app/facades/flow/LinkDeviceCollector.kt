/*
 * Forwards only the status of each LoginResult to the downstream, dropping the rest of the result.
 */
package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import app.session.LoginResult

internal class LinkDeviceCollector(
    private val downstream: FlowCollector<LoginResult.Status>,
) : FlowCollector<LoginResult> {
    override suspend fun emit(value: LoginResult) {
        downstream.emit(value.status)
    }
}
