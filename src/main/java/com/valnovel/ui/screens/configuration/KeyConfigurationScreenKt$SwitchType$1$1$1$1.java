/*
 * Change handler for a switch row. Each new checked value is first written into the row's own
 * boolean state, so the switch redraws at once. It is then passed to the model's OnCheckboxClicked
 * through set.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.MutableState;

import com.valnovel.ui.models.CheckboxModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class KeyConfigurationScreenKt$SwitchType$1$1$1$1 extends Lambda implements Function1 {
    public final MutableState<Boolean> $checkedState$delegate;
    public final CheckboxModel $settings;

    public KeyConfigurationScreenKt$SwitchType$1$1$1$1(CheckboxModel checkboxModel, MutableState<Boolean> mutableState) {
        super(1);
        this.$settings = checkboxModel;
        this.$checkedState$delegate = mutableState;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z10) {
        // Local state is updated before the model callback, so the switch shows the new value even
        // when nothing outside reacts to it.
        KeyConfigurationScreenKt.SwitchType$lambda$7(this.$checkedState$delegate, z10);
        this.$settings.getOnCheck().set(z10);
    }
}
