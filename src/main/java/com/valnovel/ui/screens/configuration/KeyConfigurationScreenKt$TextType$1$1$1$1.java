/*
 * Change handler for a text setting field. Each new string is stored in the field's text state and
 * then passed unchanged to the model's onTextChanged callback. Unlike the float field, no parsing
 * happens, so every edit, including an empty string, reaches the callback.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.MutableState;

import com.valnovel.ui.models.SettingsTextModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KeyConfigurationScreenKt$TextType$1$1$1$1 extends Lambda implements Function1 {
    public final MutableState<String> $newValue$delegate;
    public final SettingsTextModel $settings;

    public KeyConfigurationScreenKt$TextType$1$1$1$1(SettingsTextModel settingsTextModel, MutableState<String> mutableState) {
        super(1);
        this.$settings = settingsTextModel;
        this.$newValue$delegate = mutableState;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Writing the state first keeps the field showing exactly what was typed before the model
        // is told.
        KeyConfigurationScreenKt.TextType$lambda$18(this.$newValue$delegate, it);
        this.$settings.getOnTextChanged().invoke(it);
    }
}
