/*
 * Renders one key row: it picks a price and a period label from the selected period type and
 * count, then passes them to ItemPaymentMore with add and remove callbacks bound to listAdded.
 */
package com.valnovel.ui.screens.payments

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.openy.keyring.R
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import java.util.UUID

/**
 * One key row of the payment sheet, at position index of items.
 */
@Composable
internal fun ItemContent(
    items: List<CompositeKeyModel>,
    index: Int,
    context: Context,
    listAdded: MutableState<List<UUID>>,
    valuePeriod: MutableState<PeriodType>,
    valueDate: MutableState<Int>
) {
    val model = items[index]
    // With MONTH and a valueDate of 3 the price is model.getPriceMonth(3); YEAR uses getPriceYear
    // with the same count.
    val price = when (valuePeriod.value) {
        PeriodType.MONTH -> model.getPriceMonth(valueDate.value)
        PeriodType.YEAR -> model.getPriceYear(valueDate.value)
    }
    val period = when (valuePeriod.value) {
        PeriodType.MONTH -> R.string.month
        PeriodType.YEAR -> R.string.year
    }.let(context::getString).plus(" x ").plus(valueDate.value)
    // Keyed on the state object, so the same callback instances survive recomposition and are
    // rebuilt only when a different listAdded is passed in.
    val removeFromListAdded = remember(listAdded) {
        RemoveAddedKey(listAdded)
    }
    val addToListAdded = remember(listAdded) {
        AddToListAdded(listAdded)
    }
    ItemPaymentMore(
        model,
        price,
        period,
        removeFromListAdded,
        addToListAdded
    )
}
