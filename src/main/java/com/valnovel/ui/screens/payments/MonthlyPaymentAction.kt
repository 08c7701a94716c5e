/*
 * Collects the current profile's keys whose maintenance company name matches this company and
 * starts a "Monthly" payment for their ids. If there is no profile, or it has no keys, the payment
 * is started with an empty id list.
 */
package com.valnovel.ui.screens.payments

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import app.App

// Starts the monthly payment for every key serviced by the company.
class MonthlyPaymentAction(
    private val context: Context, private val company: Company
) : () -> Unit {

    override fun invoke(
    ) {
        val list = App.instance.requestsWorker.userProfileMonitor().getCurrentProfile()?.allKeys ?: listOf()
        val filteredList = list.filter {
            // TextUtils.equals is null-safe, and it counts two null names as equal.
            TextUtils.equals(company.name, (it as CompositeKeyModel).maintenance.companyName)
        }
        // The context must be an Activity and every key a CompositeKeyModel, or the casts throw.
        App.instance.paymentLauncher.startPayment(
            filteredList.map { (it as CompositeKeyModel).id.toString() }.toList(),
            "Monthly", 1, context as Activity
        ).subscribe({ }, { })
    }

}
