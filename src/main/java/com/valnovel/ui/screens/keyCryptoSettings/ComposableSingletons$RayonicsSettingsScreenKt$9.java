/*
 * Draws the card_id_hint string with the start modifier, and is held as lambda_9 of
 * ComposableSingletons$RayonicsSettingsScreenKt.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$RayonicsSettingsScreenKt$9 extends Lambda implements Function2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$9 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$9();

    public ComposableSingletons$RayonicsSettingsScreenKt$9() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // For example, changed 10 masks to 10 (1010 AND 1011), so the text is drawn; changed 2 or
        // 6 masks to 2 and skips when composer.getSkipping() is true.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        Modifier start = PaddingKt.j(Modifier.Companion, 3, 0.0F, 0.0F, 0.0F, 14);
        // 252 is binary 11111100: bits 0 and 1 are clear, so the string and start are used and the
        // six values after them are placeholders.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.card_id_hint, composer, 0), start, 0L, 0L, null, null,
                null, false, composer, 48, 252);
    }
}
