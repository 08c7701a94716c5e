/*
 * Builds a two-position picker that chooses a month or year period and writes the choice into
 * valuePeriod. The labels come from the context passed to the constructor. The view itself is
 * created with the context given to invoke.
 */
package com.valnovel.ui.screens.payments

import android.content.Context

import androidx.compose.runtime.MutableState

import com.openy.keyring.R
import com.valnovel.ui.util.customViews.ColoredNumberPicker

import kotlin.jvm.internal.Lambda

/**
 * PeriodPickerFactory Lambda
 */

internal class PeriodPickerFactory(
    private val context: Context,
    private val valuePeriod: MutableState<PeriodType>
) : Lambda<ColoredNumberPicker>(1), Function1<Context, ColoredNumberPicker> {
    override fun invoke(p1: Context): ColoredNumberPicker {
        val it = p1
        return ColoredNumberPicker(it)
            .apply {
                minValue = 0
                maxValue = 1
                // The two labels fill the range 0..1, so position 0 shows the month label and
                // position 1 shows the year label.
                displayedValues = arrayOf(
                    this@PeriodPickerFactory.context.getString(R.string.month),
                    this@PeriodPickerFactory.context.getString(R.string.year)
                )
                // Only the new index matters: 1 becomes YEAR and any other value becomes MONTH.
                setOnValueChangedListener { _, oldVal, newVal ->
                    valuePeriod.value = when (newVal) {
                        1 -> {
                            PeriodType.YEAR
                        }
                        else -> {
                            PeriodType.MONTH
                        }
                    }
                }
            }
    }
}
