/*
 * Fetches the user's payment records from the server and publishes them as display items for the
 * screen. Calling getList starts a coroutine on the Default dispatcher that wraps the server query
 * flow for GetUserPayments in a UserBalanceFlow together with the payment worker. Each DTO that
 * flow delivers is mapped to HistoryPaymentItem, sorted by parsed date, and pushed into the state
 * flow behind listPayments.
 */
package com.valnovel.ui.screens.paymentsHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valnovel.app.internal.model.payments.HistoryPaymentModel
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto
import com.valnovel.app.internal.network.messages.queries.GetUserPayments
import app.App
import app.facades.flow.UserBalanceFlow
import com.valnovel.ui.screens.paymentsHistory.HistoryPaymentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.DateUtils.parseDate

/**
 * Loads the user's payment history and exposes it sorted from newest to oldest.
 */
class HistoryPaymentsViewModel : ViewModel() {
        private val paymentWorker = App.instance.paymentWorker

        /**
         * Starts empty, so collectors see an empty list until the first non-null DTO arrives. Each
         * later emission replaces the whole list.
         */
        private val _listPayments : MutableStateFlow<List<HistoryPaymentItem>> = MutableStateFlow(emptyList())
        /**
         * Exposed only as a read-only Flow, so the list can be replaced only from inside this
         * class.
         */
        val listPayments : Flow<List<HistoryPaymentItem>> = _listPayments


    fun getList() {
        viewModelScope.launch(Dispatchers.Default) {

            GetUserPayments().let { query ->
                UserBalanceFlow(
                    KeyServerGateway.getExecutorFlow().queryFlow(
                        query
                    ),
                    paymentWorker
                ).collectLatest { dto: UserPaymentsDto? ->
                    dto?.let {

                        val payments:MutableList<HistoryPaymentItem> = it.payments.map { payment ->
                            HistoryPaymentItem(HistoryPaymentModel(payment)) }.toMutableList()

                        // The sort is stable, so items whose dates parse equal keep the order the
                        // server sent.
                        val sorted = payments.sortedByDescending { item -> parseDate(item.date) }

                        _listPayments.emit(sorted)
                    }
                }
            }
        }
    }
}
