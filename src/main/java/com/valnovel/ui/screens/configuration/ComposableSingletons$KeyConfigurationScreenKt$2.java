package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import r.c_2;

import za.Unit;

/**
 * The body holds no state, so one shared INSTANCE serves every use of lambda_2.
 */
final class ComposableSingletons$KeyConfigurationScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$KeyConfigurationScreenKt$2 INSTANCE = new ComposableSingletons$KeyConfigurationScreenKt$2();

    public ComposableSingletons$KeyConfigurationScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point. It casts the three arguments and unboxes the int flags, then always
        // returns Unit.a.
        invoke((c_2) obj, (j_2) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(c_2 $this$item, j_2 composer, int i) {
        Intrinsics.f($this$item, "$this$item");
        // Skip the content when nothing changed and the composer may skip
        if ((i & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            f0_2$b companion = f0_2.a_5;
            int uiFlag = e_2.a_5;
            androidx.activity.q_2.i(e_2.a_2.c, composer, 6);
        }
    }
}
