package com.valnovel.ui.navigation;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.screens.help.HelpScreenKt;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

final class ComposableSingletons$MenuNavKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$MenuNavKt$3 INSTANCE = new ComposableSingletons$MenuNavKt$3();

    public ComposableSingletons$MenuNavKt$3() {
        super(3);
    }

    @Override // mb.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; anything else throws ClassCastException.
        invoke((androidx.navigation.d_2) obj, (j_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Shows the help screen. Like the settings body, it has no receiver and reads nothing from the
     * entry.
     */
    public final void invoke(androidx.navigation.d_2 it, j_2 composer, int i) {
        Intrinsics.f(it, "it");
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
        HelpScreenKt.HelpScreen(composer, 0);
    }
}
