package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.material.Colors;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.e_2;

import m.AnimatedVisibilityScope;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

/**
 * Content for an AnimatedVisibility block, shared as one instance: a progress indicator tinted
 * from the current Colors.
 */
final class ComposableSingletons$PrisaNoNewKeyKt$1 extends Lambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PrisaNoNewKeyKt$1 INSTANCE = new ComposableSingletons$PrisaNoNewKeyKt$1();

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        // The scope is checked for null even though the body never reads it.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Unused read of a Compose runtime field
        f0_2.b runtimeMarker = f0_2.a_5;
        // There is no skip check here, so the indicator is emitted on every invocation.
        ProgressIndicatorKt.a(c2_2.o(e_2.a_2.c, 24), ((Colors) $composer.consume(e1_2.a_5)).h(), 1, 0L, 0, $composer, 390, 24);
    }

    public ComposableSingletons$PrisaNoNewKeyKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
