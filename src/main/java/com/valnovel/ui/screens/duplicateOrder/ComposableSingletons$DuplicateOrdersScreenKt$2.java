package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.Modifier;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import r.c_2;

import za.Unit;

/**
 * Item content that emits only one element, built from the base modifier and the value 8. It has
 * no text and no image.
 */
final class ComposableSingletons$DuplicateOrdersScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$DuplicateOrdersScreenKt$2 INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt$2();

    public ComposableSingletons$DuplicateOrdersScreenKt$2() {
        super(3);
    }

    public final void invoke(c_2 itemScope, Composer composer, int changed) {
        Intrinsics.f(itemScope, "$this$item");
        // Uses the same early-return test as the other item lambdas, so these calls leave nothing
        // emitted.
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2.b runtimeMarker = f0_2.a_5;
        int modifierMarker = Modifier.a_5;
        androidx.activity.q_2.i(SizeKt.h(Modifier.Companion.c, 8), composer, 6);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
