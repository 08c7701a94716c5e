package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.material.Colors;
import androidx.compose.material.IconKt;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.e_2;

import mb.Function2;

import nb.Lambda;

import l1.PainterResources_androidKt;

import za.Unit;

/**
 * Composable body shared as one instance; it draws the QR-code icon with a fixed content
 * description.
 */
final class ComposableSingletons$RayonicsScreenKt$1 extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RayonicsScreenKt$1 INSTANCE = new ComposableSingletons$RayonicsScreenKt$1();

    public final void invoke(Composer $composer, int $changed) {
        // Draws unless the change bits equal 2, meaning no input changed, and the composer allows
        // skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Unused read of a Compose runtime field
            f0_2.b runtimeMarker = f0_2.a_5;
            IconKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_qr_code, $composer), "content description", c2_2.o(e_2.a_2.c, 24), ((Colors) $composer.consume(e1_2.a_5)).h(), $composer, 440, 0);
            return;
        }
        // Nothing changed, so the previous output is kept.
        $composer.skipToGroupEnd();
    }

    public ComposableSingletons$RayonicsScreenKt$1() {
        super(2);
    }

    /**
     * Untyped entry point: casts both arguments and always returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
