package com.valnovel.ui.navigation;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import mb.Function2;

import nb.Lambda;

import za.Unit;

final class ComposableSingletons$MainBottomNavKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$MainBottomNavKt$2 INSTANCE = new ComposableSingletons$MainBottomNavKt$2();

    public ComposableSingletons$MainBottomNavKt$2() {
        super(2);
    }

    @Override // mb.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 composer, int i) {
        // Returns early only when (i & 11) is 2 and composer.t() is true. For example, i=2 or i=6
        // pass the mask test, while i=3 or i=10 fail it.
        if ((i & 11) == 2 && composer.t()) {
            composer.w();
            return;
        }
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
    }
}
