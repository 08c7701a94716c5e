/*
 * Supplies a new observable integer state starting at one; each call returns a separate holder.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

internal object PaymentMoreValueDate : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> = mutableStateOf(1)
}
