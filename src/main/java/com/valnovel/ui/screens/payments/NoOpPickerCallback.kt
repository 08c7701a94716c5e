/*
 * Picker callback that takes a ColoredNumberPicker and returns without changing it or any state.
 */
package com.valnovel.ui.screens.payments

import com.valnovel.ui.util.customViews.ColoredNumberPicker

import kotlin.jvm.internal.Lambda

/**
 * NoOpPickerCallback Lambda
 */

internal object NoOpPickerCallback : Lambda<Unit>(1), Function1<ColoredNumberPicker, Unit> {
    override fun invoke(p1: ColoredNumberPicker) {
        // no-op
    }
}
