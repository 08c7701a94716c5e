package com.valnovel.ui.navigation;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import mb.Function2;

import nb.Lambda;

import za.Unit;

final class ComposableSingletons$MainNavKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainNavKt$1 INSTANCE = new ComposableSingletons$MainNavKt$1();

    public ComposableSingletons$MainNavKt$1() {
        super(2);
    }

    @Override // mb.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 composer, int i) {
        // Early return when (i & 11) equals 2 and composer.t() holds. For example, i=2 passes the
        // mask test and i=3 fails it. Otherwise the body only reads f0_2.a_5.
        if ((i & 11) == 2 && composer.t()) {
            composer.w();
            return;
        }
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
    }
}
