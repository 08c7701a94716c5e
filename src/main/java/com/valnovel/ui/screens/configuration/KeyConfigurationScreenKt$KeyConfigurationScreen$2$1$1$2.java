/*
 * Composes the list item that holds the send button. It reads the sending flag from shared state
 * and passes it to LoadingButton with a click action bound to the view model and key id. The
 * button therefore reflects the loading state, and a click starts sendConfigurationToLock.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

import java.util.UUID;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2 extends Lambda implements Function3 {
    public final UUID $keyId;
    public final State<Boolean> $sentLoading$delegate;
    public final KeyConfigurationViewModel $viewModel;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2(State<Boolean> state, KeyConfigurationViewModel keyConfigurationViewModel, UUID uuid) {
        super(3);
        this.$sentLoading$delegate = state;
        this.$viewModel = keyConfigurationViewModel;
        this.$keyId = uuid;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips recomposing the item when the flags report unchanged input and the composer is in
        // a skipping pass.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean companion = ComposerKt.isTraceInProgress();
        // A new click action object is created on each run of this body; it captures only the view
        // model and the key id.
        KeyConfigurationScreenKt.LoadingButton(KeyConfigurationScreenKt.KeyConfigurationScreen$lambda$2(this.$sentLoading$delegate), new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2$1(this.$viewModel, this.$keyId), composer, 0);
    }
}
