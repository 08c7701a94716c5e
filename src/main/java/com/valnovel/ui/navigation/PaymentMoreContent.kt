/*
 * Destination content that renders PaymentMore with the company name read from the captured key's
 * maintenance data; the back-stack entry passed in is not read.
 */
package com.valnovel.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.ui.screens.payments.PaymentMore

class PaymentMoreContent(
    private val key: CompositeKeyModel,
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry,
    ) {
        val companyName = key.maintenance.companyName
        PaymentMore(companyName)
    }
}
