package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MainNavKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainNavKt$1 INSTANCE = new ComposableSingletons$MainNavKt$1();

    public ComposableSingletons$MainNavKt$1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Early return when (i & 11) equals 2 and composer.getSkipping() holds. For example, i=2 passes the
        // mask test and i=3 fails it. Otherwise the body only reads ComposerKt.isTraceInProgress().
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
    }
}
