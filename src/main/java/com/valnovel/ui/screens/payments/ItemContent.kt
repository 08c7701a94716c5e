package com.valnovel.ui.screens.payments

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import com.openy.keyring.R
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import java.util.UUID

class ItemContent(
    private val items: List<CompositeKeyModel>,
    private val context: Context,
    private val listAdded: MutableState<List<UUID>>,
    private val valuePeriod: MutableState<PeriodType>,
    private val valueDate: MutableState<Int>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changedParams: Int) {
        // Skips the item when neither the scope nor the index changed
        var dirty = changedParams
        // When the caller gives no change info for the scope, work it out here: 4 means changed
        // and 2 means the same.
        if ((changedParams and 0b1110) == 0) dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        // The same rule for the index: 32 means changed and 16 means the same.
        if ((changedParams and 0b01110000) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
        // 146 is 2 | 16 | 128. Skip only when both arguments are marked unchanged and the composer
        // allows skipping.
        if ((dirty and 0b1011011011) == 146 && composer.skipping) composer.skipToGroupEnd()
        else {
            val model = items[index]
            // Reading the period and count states here makes the item recompose when either one
            // changes. The count is passed to the price getter for the chosen period.
            val price = when (valuePeriod.value) {
                PeriodType.MONTH -> model.getPriceMonth(valueDate.value)
                PeriodType.YEAR -> model.getPriceYear(valueDate.value)
            }
            val period = when (valuePeriod.value) {
                PeriodType.MONTH -> R.string.month
                PeriodType.YEAR -> R.string.year
            }.let(context::getString).plus(" x ").plus(valueDate.value)
            composer.startReplaceableGroup(1157296644)
            // The callback is rebuilt only when the listAdded state object itself changes, not
            // when its list changes.
            val removeFromListAdded = composer.cache(composer.changed(listAdded)) {
                RemoveFromListAdded(listAdded)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            val addToListAdded = composer.cache(composer.changed(listAdded)) {
                AddToListAdded(listAdded)
            }
            composer.endReplaceableGroup()
            ItemPaymentMore(
                model,
                price,
                period,
                removeFromListAdded,
                addToListAdded,
                composer,
                8
            )
        }
    }
}
