package com.valnovel.ui.screens.payments

import androidx.activity.q_2
import androidx.appcompat.widget.g_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText

internal class PeriodButtonContent(
    private val valuePeriod: MutableState<PeriodType>,
    private val valueDate: MutableState<Int>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changedParams: Int) {
        // Skipping needs only bit 4 set with bits 0 and 6 clear. The scope's bits are not checked.
        if ((changedParams and 0b1010001) == 16 && composer.skipping) composer.skipToGroupEnd()
        else {
            val modifier = o1_2.g(Modifier, 6, 4)
            // Each branch opens a group with its own key. The single end call after the string
            // lookup closes whichever group was opened, so the lookup must stay between them.
            val resId = when (valuePeriod.value) {
                PeriodType.MONTH -> {
                    composer.startReplaceableGroup(-1074717367)
                    R.string.month
                }
                PeriodType.YEAR -> {
                    composer.startReplaceableGroup(-1074717272)
                    R.string.year
                }
            }
            val periodName = g_2.O(resId, composer)
            composer.endReplaceableGroup()
            DefaultText(
                periodName.plus(" x ").plus(valueDate.value),
                modifier,
                0L,
                q_2.E(14),
                null,
                null,
                null,
                false,
                composer,
                3120,
                244
            )
        }
    }
}
