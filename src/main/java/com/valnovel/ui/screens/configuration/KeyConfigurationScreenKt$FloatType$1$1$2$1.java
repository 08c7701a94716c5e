/*
 * Handles each edit of a float setting's text field. It stores the raw text in the field's state
 * first, then tries to parse it and pass the number to the model's onTextChanged callback. Partial
 * input such as "" or "-" still shows in the field, but reaches the callback only once it parses.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.MutableState;

import com.valnovel.ui.models.SettingsFloatModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class KeyConfigurationScreenKt$FloatType$1$1$2$1 extends Lambda implements Function1 {
    public final SettingsFloatModel $settings;
    public final MutableState<String> $newValue$delegate;

    public KeyConfigurationScreenKt$FloatType$1$1$2$1(SettingsFloatModel settingsFloatModel, MutableState<String> mutableState) {
        super(1);
        this.$settings = settingsFloatModel;
        this.$newValue$delegate = mutableState;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Stored before parsing so that the field keeps what was typed even when the parse below
        // throws.
        KeyConfigurationScreenKt.FloatType$lambda$13(this.$newValue$delegate, it);
        try {
            // Float.parseFloat throws on "", "-" or "abc", while "2.5" gives 2.5f to the callback.
            this.$settings.getOnTextChanged().invoke(Float.parseFloat(it));
        } catch (Throwable unused) {
            // text is not a valid number yet; only the shown text is updated
        }
    }
}
