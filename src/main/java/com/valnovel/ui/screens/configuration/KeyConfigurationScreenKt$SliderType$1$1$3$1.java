package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.r1_2;

import com.valnovel.ui.models.SettingsSliderModel;

import core.Unit;

import functions.Function0;

import internal.Lambda;

final class KeyConfigurationScreenKt$SliderType$1$1$3$1 extends Lambda implements Function0 {
    public final r1_2 $newValue$delegate;
    public final SettingsSliderModel $settings;

    public KeyConfigurationScreenKt$SliderType$1$1$3$1(SettingsSliderModel settingsSliderModel, r1_2 newValueState) {
        super(0);
        this.$settings = settingsSliderModel;
        this.$newValue$delegate = newValueState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Reads the latest stored slider value and passes it to the model's number callback.
     */
    public final void invoke_2() {
        this.$settings.getOnNumChanged().invoke(KeyConfigurationScreenKt.SliderType$lambda$9(this.$newValue$delegate));
    }
}
