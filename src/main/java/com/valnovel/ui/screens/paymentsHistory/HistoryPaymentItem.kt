package com.valnovel.ui.screens.paymentsHistory

import com.valnovel.app.internal.model.payments.HistoryPaymentModel
import com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto

/**
 * One row of the payment history, read from a HistoryPaymentModel: date is the server's completion
 * time as text, amount and currency come from the payment's amount.
 */
class HistoryPaymentItem(model: HistoryPaymentModel) {
    val type: HistoryPaymentDto.Type = model.type
    val title: String = model.title
    val description: String = model.description
    val amount: Double = model.value
    val currency: String = model.currency
    val date: String = model.completed
}
