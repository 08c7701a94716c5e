/*
 * Action that passes the slider's current int value, read from its state, to the model's
 * onNumChanged callback. The drag handler only writes that state, so this is the point where the
 * value is reported to the model.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.MutableIntState;

import com.valnovel.ui.models.SettingsSliderModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class KeyConfigurationScreenKt$SliderType$1$1$3$1 extends Lambda implements Function0 {
    public final MutableIntState $newValue$delegate;
    public final SettingsSliderModel $settings;

    public KeyConfigurationScreenKt$SliderType$1$1$3$1(SettingsSliderModel settingsSliderModel, MutableIntState newValueState) {
        super(0);
        this.$settings = settingsSliderModel;
        this.$newValue$delegate = newValueState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The state is read when the action runs, so it gives the latest rounded value stored by
        // the drag handler.
        this.$settings.getOnNumChanged().invoke(KeyConfigurationScreenKt.SliderType$lambda$9(this.$newValue$delegate));
    }
}
