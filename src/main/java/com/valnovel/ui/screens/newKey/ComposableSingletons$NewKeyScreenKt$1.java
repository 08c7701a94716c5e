/*
 * Draws a QR-code icon: painterResource loads the ic_qr_code drawable, and IconKt.a receives that
 * painter, the literal description "content description", a modifier from SizeKt.o with 24, and a
 * color taken from LocalColors via h().
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.IconKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Function2 over the composer and change flags; INSTANCE is the object wrapped into
 * ComposableSingletons$NewKeyScreenKt.lambda_1.
 */
final class ComposableSingletons$NewKeyScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$NewKeyScreenKt$1 INSTANCE = new ComposableSingletons$NewKeyScreenKt$1();

    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        // Reading LocalColors here ties the icon color to the Colors provided higher in the tree.
        IconKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_qr_code, composer, 0), "content description", SizeKt.o(Modifier.Companion, 24), ((Colors) composer.consume(ColorsKt.getLocalColors())).h(), composer, 440, 0);
    }

    public ComposableSingletons$NewKeyScreenKt$1() {
        // Arity 2 matches the composer and changed parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
