package com.valnovel.ui.screens.payments

import androidx.compose.runtime.Composable

/**
 * Draws the company row at index of items.
 */
@Composable
internal fun PaymentsMenuItemContent(
    items: List<Company>,
    index: Int,
    openBottomSheet: (path: String) -> Unit,
) {
    // List.get throws if index is outside items.
    val company = items[index]
    ItemCompany(company, OpenPaymentMoreAction(openBottomSheet, company))
}
