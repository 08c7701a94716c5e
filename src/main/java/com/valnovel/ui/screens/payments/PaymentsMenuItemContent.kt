package com.valnovel.ui.screens.payments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4

/**
 * Draws one company row per lazy-list index.
 */
class PaymentsMenuItemContent(
    private val items: List<Company>,
    private val openBottomSheet: (path: String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @ExperimentalMaterialApi
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changedFlags = changed
        // A zero scope slot means its state is unknown, so the composer decides: 4 means changed,
        // 2 means the same.
        if ((changed and 14) == 0) {
            changedFlags = changed or if (composer.changed(lazyItemScope)) 4 else 2
        }
        // The same check runs for index in the next slot: 32 means changed, 16 means the same.
        if ((changed and 112) == 0) {
            changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
        }
        // 146 is the value when every slot under mask 731 reports unchanged. In any other case, or
        // when the composer cannot skip, the row is redrawn.
        if ((changedFlags and 731) != 146 || !composer.skipping) {
            // List.get throws if index is outside items.
            val company = items[index]
            ItemCompany(company, OpenPaymentMoreAction(openBottomSheet, company), composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
