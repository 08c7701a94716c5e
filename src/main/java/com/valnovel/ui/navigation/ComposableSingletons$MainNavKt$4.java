package com.valnovel.ui.navigation;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.screens.debug.ChooseServerScreenKt;

import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

/**
 * Keeps no fields, so the single INSTANCE is shared by every call.
 */
final class ComposableSingletons$MainNavKt$4 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainNavKt$4 INSTANCE = new ComposableSingletons$MainNavKt$4();

    public ComposableSingletons$MainNavKt$4() {
        super(4);
    }

    @Override // mb.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((s_2) obj, (androidx.navigation.d_2) obj2, (j_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Route body for the server choice screen. The back-stack entry is checked but not read, so
     * the screen gets no route arguments.
     */
    public final void invoke(s_2 bottomSheetScaffold, androidx.navigation.d_2 it, j_2 composer, int i) {
        Intrinsics.f(bottomSheetScaffold, "$this$bottomSheetScaffold");
        Intrinsics.f(it, "it");
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
        ChooseServerScreenKt.ChooseServerScreen(composer, 0);
    }
}
