/*
 * Holds the body of an AnimatedVisibility block as one shared object, INSTANCE, which the
 * singleton holder wraps in its lambda_1. The typed invoke checks the scope and calls
 * ProgressIndicatorKt.a with a modifier from SizeKt.o(24) and a colour taken from the theme's
 * Colors. The untyped invoke unboxes the arguments and forwards them to the typed one.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$PrisaNoNewKeyKt$1 extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PrisaNoNewKeyKt$1 INSTANCE = new ComposableSingletons$PrisaNoNewKeyKt$1();

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        // A null receiver scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Unused read of a Compose runtime field
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        // The colour comes from consuming LocalColors, so it follows whatever Colors is provided
        // at this point in the composition. Unlike the icon lambda, this body has no skip check,
        // so it runs on every invocation.
        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion, 24), ((Colors) $composer.consume(ColorsKt.getLocalColors())).h(), 1, 0L, 0, $composer, 390, 24);
    }

    public ComposableSingletons$PrisaNoNewKeyKt$1() {
        // The arity 3 passed here matches the three parameters of Function3.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed and is unwrapped through Number to the int that the
        // typed overload takes.
        invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
