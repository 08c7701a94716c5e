/*
 * Ties the view model's subscription to the screen's lifetime. When the enclosing disposable
 * effect leaves composition or restarts, dispose calls unsubscribe on the captured view model.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.DisposableEffectResult;

public final class KeyConfigurationScreenKt$KeyConfigurationScreen$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    public final KeyConfigurationViewModel $viewModel$inlined;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$1$invoke$$inlined$onDispose$1(KeyConfigurationViewModel keyConfigurationViewModel) {
        this.$viewModel$inlined = keyConfigurationViewModel;
    }

    @Override
    public void dispose() {
        this.$viewModel$inlined.unsubscribe();
    }
}
