/*
 * Draws one icon painted from R.drawable.ic_settings_new and tinted with a colour taken from the
 * Colors in the current composition. It is a two-argument composable over the Composer and its
 * changed bits. The Object bridge casts and forwards to the typed invoke, and a single INSTANCE is
 * shared by all callers.
 */
package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

final class ComposableSingletons$u421ryptoKeysScreenKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$2 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$2();

    public final void invoke(Composer composer, int changed) {
        // 0xb keeps bits 0, 1 and 3. Work is skipped only when the result is exactly 2 and
        // composer.getSkipping() holds.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean runtimeCompanion = ComposerKt.isTraceInProgress();
            // SizeKt.o receives the plain Modifier.Companion with 16, so no earlier modifiers are
            // chained in.
            Modifier iconModifier = SizeKt.o(Modifier.Companion, 16);
            // The tint is read from composer.consume(ColorsKt.getLocalColors()) on every run rather than fixed. The
            // content description is empty.
            IconKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_settings_new, composer, 0), "", iconModifier,
                    ((Colors) composer.consume(ColorsKt.getLocalColors())).c(), composer, 440, 0);
        }
    }

    public ComposableSingletons$u421ryptoKeysScreenKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Number changed argument fails the cast with ClassCastException before anything is
        // drawn.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
