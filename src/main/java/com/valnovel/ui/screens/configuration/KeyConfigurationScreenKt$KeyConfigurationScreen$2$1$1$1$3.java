/*
 * Callback for a slider setting row that forwards each int value to the view model's
 * setFieldSlider, keyed by the captured setting's settingId.
 */
package com.valnovel.ui.screens.configuration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import settings.SliderSetting;

final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$3 extends Lambda implements Function1 {
    public final SliderSetting $sliderModel;
    public final KeyConfigurationViewModel $viewModel;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$3(KeyConfigurationViewModel keyConfigurationViewModel, SliderSetting sliderSetting) {
        super(1);
        this.$viewModel = keyConfigurationViewModel;
        this.$sliderModel = sliderSetting;
    }

    @Override
    public Object invoke(Object o) {
        // Any boxed Number is narrowed with intValue, which truncates: 3.9 would arrive as 3 and
        // -3.9 as -3.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i10) {
        this.$viewModel.setFieldSlider(this.$sliderModel.settingId, i10);
    }
}
