package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.r1_2;

import core.Unit;

import functions.Function1;

import internal.Lambda;

import util.FloatBoxing;

final class KeyConfigurationScreenKt$SliderType$1$1$2$1 extends Lambda implements Function1 {
    public final r1_2 $newValue$delegate;

    public KeyConfigurationScreenKt$SliderType$1$1$2$1(r1_2 newValueState) {
        super(1);
        this.$newValue$delegate = newValueState;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).floatValue());
        return Unit.INSTANCE;
    }

    /**
     * Only local state changes here. The model is told only by the separate no-argument callback,
     * which reads this state back.
     */
    public final void invoke(float f10) {
        KeyConfigurationScreenKt.SliderType$lambda$10(this.$newValue$delegate, FloatBoxing.convert(f10));
    }
}
