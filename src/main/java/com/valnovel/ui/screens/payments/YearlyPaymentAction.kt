/*
 * Keeps the current profile's keys whose maintenance company name equals this company's name and
 * passes their ids to the payment launcher with "Yearly" and 1. If no profile is loaded, the
 * launcher gets an empty list.
 */
package com.valnovel.ui.screens.payments

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import app.App

// Starts the yearly payment for every key serviced by the company.
class YearlyPaymentAction(
    private val context: Context, private val company: Company
) : () -> Unit {

    override fun invoke(
    ) {
        val list = App.instance.requestsWorker.userProfileMonitor().getCurrentProfile()?.allKeys ?: listOf()
        val filteredList = list.filter {
            // Two null names count as equal here, because TextUtils.equals is null-safe.
            TextUtils.equals(company.name, (it as CompositeKeyModel).maintenance.companyName)
        }
        // This throws a ClassCastException unless the context is an Activity and each key is a
        // CompositeKeyModel.
        App.instance.paymentLauncher.startPayment(
            filteredList.map { (it as CompositeKeyModel).id.toString() }.toList(),
            "Yearly", 1, context as Activity
        ).subscribe({ }, { })
    }

}
