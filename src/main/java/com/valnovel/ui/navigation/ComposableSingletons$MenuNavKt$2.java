package com.valnovel.ui.navigation;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.screens.settings.SettingsComposeFragmentKt;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

/**
 * Takes three arguments with no receiver, unlike the four-argument route bodies; super(3) must
 * match that count.
 */
final class ComposableSingletons$MenuNavKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$MenuNavKt$2 INSTANCE = new ComposableSingletons$MenuNavKt$2();

    public ComposableSingletons$MenuNavKt$2() {
        super(3);
    }

    @Override // mb.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.navigation.d_2) obj, (j_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.navigation.d_2 it, j_2 composer, int i) {
        Intrinsics.f(it, "it");
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
        // The entry is only checked; SettingsScreen gets just the composer and 0.
        SettingsComposeFragmentKt.SettingsScreen(composer, 0);
    }
}
