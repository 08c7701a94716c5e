/*
 * Builds a month-count picker for a given Context, with values from 1 to 12. Each change writes
 * the new count into valueDate through MonthChangeListener.
 */
package com.valnovel.ui.screens.payments

import android.content.Context

import androidx.compose.runtime.MutableState

import com.valnovel.ui.util.customViews.ColoredNumberPicker

import kotlin.jvm.internal.Lambda

/**
 * MonthPickerFactory Lambda
 */

internal class MonthPickerFactory(
    private val valueDate: MutableState<Int>
) : Lambda<ColoredNumberPicker>(1), Function1<Context, ColoredNumberPicker> {
    override fun invoke(p1: Context): ColoredNumberPicker {
        val it = p1
        return ColoredNumberPicker(it)
            .apply {
                maxValue = 12
                minValue = 1
                // With wrapping off, scrolling past 12 or below 1 stops at the end instead of
                // cycling around.
                wrapSelectorWheel = false
                setOnValueChangedListener(MonthChangeListener(valueDate))
            }
    }
}
