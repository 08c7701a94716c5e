package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.database.PaymentsRepository
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto

internal class UserBalanceCollector(
    private val downstream: FlowCollector<UserPaymentsDto?>,
    private val worker: PaymentWorker
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        var result: UserPaymentsDto? = null
        // The failure flag is read but not used; the value is taken in any case.
        value.isFailed()
        value.getValue(UserPaymentsDto::class.java)?.let {
            result = it
            // The DTO itself goes downstream; saving does not change what is emitted.
            PaymentsRepository.save(it)
        }
        // One emission per upstream value; null when no value was read.
        downstream.emit(result)
    }
}
