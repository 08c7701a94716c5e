/*
 * Turns each recommendations network result into a nullable model for the downstream. A successful
 * result whose payload reads as PaymentRecommendationsDto is saved to
 * PaymentRecommendationsRepository and then read back, so the emitted model is whatever get()
 * returns after the save. A failure or a null payload emits null.
 */
package app.facades.flow

import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.database.PaymentRecommendationsRepository
import com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto

internal class PaymentRecommendationsCollector(
    private val downstream: FlowCollector<PaymentRecommendationsModel?>,
    private val worker: PaymentWorker
) : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {
        var result: PaymentRecommendationsModel? = null
        if (!value.isFailed()) {
            value.getValue(PaymentRecommendationsDto::class.java)?.let {
                PaymentRecommendationsRepository.save(it)
                result = PaymentRecommendationsRepository.get()
            }
        }
        downstream.emit(result)
    }
}
