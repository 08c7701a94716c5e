/*
 * Supplies a new observable period state starting at MONTH; each call returns a separate holder.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

internal object PaymentMoreValuePeriod : Function0<MutableState<PeriodType>> {
    override fun invoke(): MutableState<PeriodType> = mutableStateOf(PeriodType.MONTH)
}
