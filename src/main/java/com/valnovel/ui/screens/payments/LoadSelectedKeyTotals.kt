package com.valnovel.ui.screens.payments

import androidx.compose.runtime.MutableState

import com.valnovel.app.internal.model.keys.CompositeKeyModel

import java.util.UUID

/**
 * Calculates and loads total price for selected keys.
 *
 * @param listKeys List of all available keys
 * @param listAdded List of selected key IDs
 * @param currentCurrency Receives the currency shared by all selected keys, or empty
 * @param valuePeriod Period type (month/year)
 * @param valueDate Value for calculation (months or years)
 * @param totalValue Receives the total price
 */
internal suspend fun loadSelectedKeyTotals(
    listKeys: MutableState<List<CompositeKeyModel>>,
    listAdded: MutableState<List<UUID>>,
    currentCurrency: MutableState<String>,
    valuePeriod: MutableState<PeriodType>,
    valueDate: MutableState<Int>,
    totalValue: MutableState<String>
): Unit {
    var currentTotal = 0.0
    var currency: String? = null
    // Keeps the selected keys in the order of listKeys, not the order of listAdded.
    listKeys.value.filter { key ->
        listAdded.value.contains(key.id)
    }.apply {
        // This is null when nothing is selected.
        firstOrNull()?.currency.apply { currency = this }
        all { key -> key.currency == currency }.apply {
            // The currency is published only when every selected key shares it. With no selection,
            // all() is true but currency is null, so the result is "".
            currentCurrency.value = if (this == true) currency ?: "" else ""
            // forEach runs over the filtered keys, not the Boolean from all().
            forEach { key ->
                currentTotal += (when (valuePeriod.value) {
                    PeriodType.MONTH -> {
                        key.getPriceMonthValue(valueDate.value)
                    }
                    PeriodType.YEAR -> {
                        key.getPriceYearValue(valueDate.value)
                    }
                })
            }
        }
    }
    // Double.toString gives "0.0" when nothing is selected, and 12.5 becomes "12.5".
    totalValue.value = currentTotal.toString()
}
