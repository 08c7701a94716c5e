/*
 * Listener that copies a number picker's newly selected value into the shared valueDate state and
 * ignores the old value.
 */
package com.valnovel.ui.screens.payments

import android.widget.NumberPicker

import androidx.compose.runtime.MutableState

/**
 * MonthChangeListener Lambda
 */

internal class MonthChangeListener(
    private val valueDate: MutableState<Int>
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(p1: NumberPicker, p2: Int, p3: Int) {
        val newVal = p3
        valueDate.value = newVal
    }
}
