/*
 * Draws the start_scan_cards string in the default weight for a RowScope receiver, and is held as
 * lambda_5 of ComposableSingletons$RayonicsSettingsScreenKt.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$RayonicsSettingsScreenKt$5 extends Lambda implements Function3 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$5 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$5();

    public ComposableSingletons$RayonicsSettingsScreenKt$5() {
        // super(3) matches the receiver, composer and changed arguments of the typed invoke.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
        // Mask 81 is binary 1010001. The early return needs bit 4 alone, a value of 16, with
        // composer.getSkipping() true.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // skipToGroupEnd keeps the label already in the composition instead of drawing it
            // again.
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // The changed value 0 and mask 254 match enter_card_manually in lambda_4: only the string
        // is passed, and the seven values after it are placeholders.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.start_scan_cards, composer, 0), null, 0L, 0L, null, null,
                null, false, composer, 0, 254);
    }
}
