/*
 * Opens the bottom sheet at a route ending in the company's id when invoked.
 */
package com.valnovel.ui.screens.payments

internal class OpenPaymentMoreAction(
    private val openBottomSheet: (path: String) -> Unit,
    private val company: Company,
) : () -> Unit {
    override fun invoke() {
        openBottomSheet("mainMenuScreen/PaymentMore/${company.id}")
    }
}
