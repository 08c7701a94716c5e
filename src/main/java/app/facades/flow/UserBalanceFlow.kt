/*
 * Collecting runs the upstream through a new UserBalanceCollector, delivering one nullable
 * UserPaymentsDto for each network result; null reaches the collector when no payload could be
 * read.
 */
package app.facades.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto

class UserBalanceFlow(
    private val upstream: Flow<MessageResult>,
    private val worker: PaymentWorker
) : Flow<UserPaymentsDto?> {
    override suspend fun collect(collector: FlowCollector<UserPaymentsDto?>) =
        upstream.collect(UserBalanceCollector(collector, worker))
}
