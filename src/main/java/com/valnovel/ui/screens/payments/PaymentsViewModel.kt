/*
 * Turns payment recommendations into a per-company price list for the current profile's keys. The
 * query runs on a background dispatcher and its results pass through
 * PaymentRecommendationsCollector, which is given an inner collector and the payment worker. For
 * each non-null model, the inner collector groups the qualifying keys by company name, stores
 * their ids, clears the refreshing flag and publishes the list.
 */
package com.valnovel.ui.screens.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import app.facades.flow.PaymentRecommendationsCollector
import com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.messages.queries.GetPaymentRecomendationsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class PaymentsViewModel : ViewModel() {
    private val paymentWorker = App.instance.paymentWorker
    private val compositeKeysWorker = App.instance.compositeKeysWorker
    /**
     * Key ids per company name from the latest processed model; replaced whole under a lock on
     * this map.
     */
    private val companyKeys = HashMap<String, ArrayList<UUID>>()
    private val _refreshing = MutableStateFlow<Boolean>(false)
    private val _listCompany = MutableStateFlow<List<Company>>(listOf())
    val refreshing: StateFlow<Boolean> get() = _refreshing
    val listCompany: Flow<List<Company>> get() = _listCompany

    fun subscribeToPaymentRecommendations() {
        viewModelScope.launch(Dispatchers.Default) {
            // Set before the query starts; cleared after each non-null model is processed.
            _refreshing.emit(true)
            KeyServerGateway.getExecutorFlow().queryFlow(GetPaymentRecomendationsQuery()).collect(
                PaymentRecommendationsCollector(object :
                    FlowCollector<PaymentRecommendationsModel?> {
                    override suspend fun emit(paymentRecommendations: PaymentRecommendationsModel?) {
                        // Both maps are new per model, so each result is rebuilt from scratch
                        // rather than merged with earlier ones.
                        val listWithoutDuplicates = HashMap<String, Company>()
                        val keysByCompany = HashMap<String, ArrayList<UUID>>()
                        // A null model publishes nothing, leaving both flows as they were.
                        if (paymentRecommendations == null) {
                            return
                        }
                        // With no current profile the key list is empty and an empty company list
                        // is published.
                        val list =
                            compositeKeysWorker.userProfileMonitor.getCurrentProfile()?.allKeys ?: emptyList()
                        for (key in list) {
                            val year =
                                paymentRecommendations.getRecommendation(PaymentRecommendationsModel.IntervalType.perYear)
                            val month =
                                paymentRecommendations.getRecommendation(PaymentRecommendationsModel.IntervalType.perMonth)
                            // A key counts only when both the monthly and yearly recommendations
                            // exist and each lists a fee for its id.
                            if (paymentRecommendations.getRecommendation(PaymentRecommendationsModel.IntervalType.perMonth) != null
                                &&
                                year != null &&
                                year.fees.containsKey(key.id)
                                &&
                                paymentRecommendations.getRecommendation(PaymentRecommendationsModel.IntervalType.perMonth)!!.fees.containsKey(
                                    key.id
                                )
                            ) {
                                val name = key.maintenance.companyName
                                var price = year.fees[key.id]!!.toDouble()
                                var monthPrice = month!!.fees[key.id]!!.toDouble()
                                // A zero fee in either interval drops the key entirely, so its id
                                // is not recorded either.
                                if (price == 0.0 || monthPrice == 0.0) {
                                    continue
                                }
                                // Prices of keys served by the same company are summed up
                                if (listWithoutDuplicates.containsKey(name)) {
                                    // Example: two keys of one company with yearly fees 100 and 50
                                    // and monthly fees 10 and 5 end as one entry with priceYear
                                    // 150 and priceMonth 15.
                                    price += listWithoutDuplicates[name]!!.priceYear
                                    monthPrice += listWithoutDuplicates[name]!!.priceMonth
                                }

                                // The entry carries the id of the last key seen for that company;
                                // arguments go month then year.
                                val company = Company(
                                    name, key.id, monthPrice, price
                                )

                                listWithoutDuplicates[name] = company
                                // Ids are gathered per emission and copied into the field
                                // once all keys are processed.
                                val companyKeys: ArrayList<UUID> =
                                    if (keysByCompany.containsKey(company.name)) {
                                        keysByCompany[company.name]!!
                                    } else {
                                        arrayListOf()
                                    }
                                companyKeys.add(key.id)
                                keysByCompany[company.name] = companyKeys
                            }
                        }

                        // Clear then putAll so the field holds only this model's keys.
                        synchronized(this@PaymentsViewModel.companyKeys) {
                            this@PaymentsViewModel.companyKeys.clear()
                            this@PaymentsViewModel.companyKeys.putAll(keysByCompany)
                        }

                        _refreshing.emit(false)

                        // Order follows the hash map, not the key list.
                        val resList = listWithoutDuplicates.values.toList()

                        _listCompany.emit(resList)
                    }
                }, paymentWorker)
            )

            // Reached once the query flow completes; cancels this launched coroutine's own job,
            // not the view model scope.
            cancel()
        }
    }
}
