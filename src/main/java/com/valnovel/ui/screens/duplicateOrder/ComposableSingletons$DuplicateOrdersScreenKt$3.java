package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.Modifier;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import r.c_2;

import za.Unit;

/**
 * Item content that emits only one element, whose modifier comes from PaddingKt.j.
 */
final class ComposableSingletons$DuplicateOrdersScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$DuplicateOrdersScreenKt$3 INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt$3();

    public ComposableSingletons$DuplicateOrdersScreenKt$3() {
        super(3);
    }

    public final void invoke(c_2 itemScope, Composer composer, int changed) {
        Intrinsics.f(itemScope, "$this$item");
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2.b runtimeMarker = f0_2.a_5;
        // Only the fourth padding value is 16. The first three are 0.
        androidx.activity.q_2.i(PaddingKt.j(Modifier.Companion.c, 0.0f, 0.0f, 0.0f, 16, 7), composer, 6);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
