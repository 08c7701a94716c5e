/*
 * Click action for the send button. When run, it asks the view model to send the current
 * configuration for the captured key id through sendConfigurationToLock.
 */
package com.valnovel.ui.screens.configuration;

import java.util.UUID;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2$1 extends Lambda implements Function0 {
    public final UUID $keyId;
    public final KeyConfigurationViewModel $viewModel;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2$1(KeyConfigurationViewModel keyConfigurationViewModel, UUID uuid) {
        super(0);
        this.$viewModel = keyConfigurationViewModel;
        this.$keyId = uuid;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Both fields are fixed at construction, so the target is the key id that was captured
        // when the button was composed.
        this.$viewModel.sendConfigurationToLock(this.$keyId);
    }
}
