/*
 * Shows the period button's label, built from the selected period type and count, as 14 sp text
 * with small padding.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText

/**
 * The period button's label, e.g. "Month x 3".
 */
@Composable
internal fun PeriodButtonContent(
    valuePeriod: MutableState<PeriodType>,
    valueDate: MutableState<Int>
) {
    val modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp)
    // Only the resource id is chosen here; stringResource resolves it for the current
    // configuration.
    val resId = when (valuePeriod.value) {
        PeriodType.MONTH -> {
            R.string.month
        }
        PeriodType.YEAR -> {
            R.string.year
        }
    }
    val periodName = stringResource(resId)
    // With YEAR and a count of 2, this shows the year name, then " x ", then 2.
    DefaultText(
        periodName.plus(" x ").plus(valueDate.value),
        modifier,
        fontSize = 14.sp
    )
}
