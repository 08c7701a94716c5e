package com.valnovel.ui.screens.keyDetails;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$KeyDetailsScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$KeyDetailsScreenKt$1 INSTANCE = new ComposableSingletons$KeyDetailsScreenKt$1();

    public ComposableSingletons$KeyDetailsScreenKt$1() {
        super(2);
    }

    /**
     * Draws the back icon with an empty content description, tinted with a Colors value read
     * through the composer. The else branch runs only when i & 11 equals 2 (e.g. i = 2) and
     * composer.getSkipping() returns true.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            IconKt.a(PainterResources_androidKt.a(R.drawable.ic_back, composer), "", Modifier.Companion, ((Colors) composer.consume(ColorsKt.getLocalColors())).l(), composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * This untyped entry point casts its arguments and always returns Unit.INSTANCE. An argument
     * that is not a Composer or a Number throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
