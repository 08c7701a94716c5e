/*
 * Cleanup handle returned by the scan effect in NewKeySelectScreen. When Compose disposes that
 * effect, it calls stopScan on the view model captured at construction, which pairs the startScan
 * call made when the effect began.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.runtime.DisposableEffectResult;

public final class NewKeyChooseScreenKt$NewKeySelectScreen$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    public final NewKeyChooseScreenViewModel $viewModel$inlined;

    public NewKeyChooseScreenKt$NewKeySelectScreen$1$invoke$$inlined$onDispose$1(NewKeyChooseScreenViewModel newKeyChooseScreenViewModel) {
        this.$viewModel$inlined = newKeyChooseScreenViewModel;
    }

    @Override
    public void dispose() {
        this.$viewModel$inlined.stopScan();
    }
}
