package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MainBottomNavKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainBottomNavKt$2 INSTANCE = new ComposableSingletons$MainBottomNavKt$2();

    public ComposableSingletons$MainBottomNavKt$2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Returns early only when (i & 11) is 2 and composer.getSkipping() is true. For example, i=2 or i=6
        // pass the mask test, while i=3 or i=10 fail it.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
    }
}
