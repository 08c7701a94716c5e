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
 * 16, the b() entry of the ambient Colors and the value 2. There is no skip check, so every
 * invocation emits the call whatever $changed holds.
 */
final class ComposableSingletons$RequestScreenKt$2 extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$RequestScreenKt$2 INSTANCE = new ComposableSingletons$RequestScreenKt$2();

    public ComposableSingletons$RequestScreenKt$2() {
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
        // The color is read through consume(LocalColors), so it changes with the surrounding
        // theme.
        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion, 16), ((Colors) $composer.consume(ColorsKt.getLocalColors())).b(), 2, 0L, 0, $composer, 390, 24);
    }
}
