/*
 * Supplies a new observable string state, empty at start; each call returns a separate holder.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

internal object PaymentMoreTotalValue : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
