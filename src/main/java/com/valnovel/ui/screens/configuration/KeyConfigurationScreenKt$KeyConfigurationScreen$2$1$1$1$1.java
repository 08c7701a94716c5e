/*
 * Change handler for a text setting row. Each new string from the field goes to the view model's
 * setFieldText, keyed by the settingId of the setting this handler was created for.
 */
package com.valnovel.ui.screens.configuration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.TextSetting;

final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$1 extends Lambda implements Function1 {
    public final TextSetting $textModel;
    public final KeyConfigurationViewModel $viewModel;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$1$1(KeyConfigurationViewModel keyConfigurationViewModel, TextSetting textSetting) {
        super(1);
        this.$viewModel = keyConfigurationViewModel;
        this.$textModel = textSetting;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // settingId is read from the captured setting, so each row updates only its own entry.
        this.$viewModel.setFieldText(this.$textModel.settingId, it);
    }
}
