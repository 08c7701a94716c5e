/*
 * Slider drag handler that rounds each float position from the slider to the nearest int. It
 * writes that int into the slider's int state, so the shown value moves with the thumb.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;

final class KeyConfigurationScreenKt$SliderType$1$1$2$1 extends Lambda implements Function1 {
    public final MutableIntState $newValue$delegate;

    public KeyConfigurationScreenKt$SliderType$1$1$2$1(MutableIntState newValueState) {
        super(1);
        this.$newValue$delegate = newValueState;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float f10) {
        // roundToInt rounds halves towards positive infinity, so 2.5f becomes 3, 2.4f becomes 2,
        // and -2.5f becomes -2.
        KeyConfigurationScreenKt.SliderType$lambda$10(this.$newValue$delegate, MathKt.roundToInt(f10));
    }
}
