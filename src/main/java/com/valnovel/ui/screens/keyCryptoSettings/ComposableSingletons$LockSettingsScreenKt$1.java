/*
 * Draws the lock_name string as text through TextKt.DefaultText_CIv1rSQ, as a content lambda that
 * takes only a Composer and the changed flags. Its single INSTANCE is wrapped as lambda_1 of
 * ComposableSingletons$LockSettingsScreenKt.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$LockSettingsScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$LockSettingsScreenKt$1 INSTANCE = new ComposableSingletons$LockSettingsScreenKt$1();

    public ComposableSingletons$LockSettingsScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic bridge casts the first argument to Composer and unboxes the second, so a
        // wrong type throws ClassCastException and a null Number throws NullPointerException
        // before anything is drawn.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 is binary 1011. The early return needs those bits to read exactly 2 and
        // composer.getSkipping() to be true.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // 254 is binary 11111110: only bit 0 is clear, so only the string is used and the seven
        // values after it are placeholders.
        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.lock_name, composer, 0), null, 0L, 0L, null, null, null,
                false, composer, 0, 254);
    }
}
