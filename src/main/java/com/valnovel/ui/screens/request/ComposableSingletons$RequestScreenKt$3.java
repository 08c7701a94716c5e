package com.valnovel.ui.screens.request;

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

/**
 * Content for an AnimatedVisibility block. It calls ProgressIndicatorKt.a with SizeKt.o applied to
 * 16, the f() entry of the ambient Colors and the value 2. Nothing is skipped: each invocation
 * emits the call regardless of the $changed flags.
 */
final class ComposableSingletons$RequestScreenKt$3 extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$RequestScreenKt$3 INSTANCE = new ComposableSingletons$RequestScreenKt$3();

    public ComposableSingletons$RequestScreenKt$3() {
        super(3);
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        // Fails fast, naming the receiver, when the AnimatedVisibilityScope is null.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        boolean runtimeState = ComposerKt.isTraceInProgress();
        // Differs from its sibling body only in taking the f() color instead of b().
        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion, 16), ((Colors) $composer.consume(ColorsKt.getLocalColors())).f(), 2, 0L, 0, $composer, 390, 24);
    }
}
