/*
 * Holds the body for an icon slot as one shared object, INSTANCE, which the singleton holder
 * wraps. It passes the ic_qr_code painter, a description string, a modifier from SizeKt.o(24) and
 * a colour from the theme's Colors to IconKt.a. It skips drawing when Compose allows, and the
 * untyped invoke unboxes the arguments and delegates to the typed one.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.IconKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

final class ComposableSingletons$RayonicsScreenKt$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RayonicsScreenKt$1 INSTANCE = new ComposableSingletons$RayonicsScreenKt$1();

    public final void invoke(Composer $composer, int $changed) {
        // The body is drawn unless the changed flags allow a skip and the composer is already
        // skipping. In that case skipToGroupEnd reuses the earlier output.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Unused read of a Compose runtime field
            boolean runtimeMarker = ComposerKt.isTraceInProgress();
            // The painter is loaded through painterResource for the current composition. The
            // description string is passed unchanged.
            IconKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_qr_code, $composer, 0), "content description", SizeKt.o(Modifier.Companion, 24), ((Colors) $composer.consume(ColorsKt.getLocalColors())).h(), $composer, 440, 0);
            return;
        }
        $composer.skipToGroupEnd();
    }

    public ComposableSingletons$RayonicsScreenKt$1() {
        // The arity 2 matches the Composer and changed-flags parameters of Function2.
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
