/*
 * Holds one shared composable body that takes no arguments of its own. The generic invoke unboxes
 * the Composer and the int change flags for the typed invoke, which either skips its group or
 * passes the ic_phone_book painter and the j() value of the theme Colors to IconKt.a.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.material.IconKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$DuplicateKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$DuplicateKt$1 INSTANCE = new ComposableSingletons$DuplicateKt$1();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        invoke((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when inputs are unchanged and skipping is allowed
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean LockMessage = ComposerKt.isTraceInProgress();
            IconKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_phone_book, composer, 0), null, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).j(), composer, 56, 4);
        }
    }

    public ComposableSingletons$DuplicateKt$1() {
        super(2);
    }
}
