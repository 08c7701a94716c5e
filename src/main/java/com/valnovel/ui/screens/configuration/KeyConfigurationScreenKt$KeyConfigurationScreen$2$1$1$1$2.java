/*
 * Callback for a float setting row that passes each float it receives to the view model's
 * setFieldFloat, keyed by the captured setting's settingId.
 */
package com.valnovel.ui.screens.configuration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import settings.FloatSetting;

final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$2 extends Lambda implements Function1 {
    public final FloatSetting $floatModel;
    public final KeyConfigurationViewModel $viewModel;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$2(KeyConfigurationViewModel keyConfigurationViewModel, FloatSetting floatSetting) {
        super(1);
        this.$viewModel = keyConfigurationViewModel;
        this.$floatModel = floatSetting;
    }

    @Override
    public Object invoke(Object o) {
        // The boxed argument is accepted as any Number and narrowed with floatValue, so a Double
        // 2.5 arrives as 2.5f.
        invoke(((Number) o).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float f10) {
        this.$viewModel.setFieldFloat(this.$floatModel.settingId, f10);
    }
}
