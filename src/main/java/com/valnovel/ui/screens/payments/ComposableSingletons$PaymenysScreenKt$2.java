package com.valnovel.ui.screens.payments;

import androidx.compose.foundation.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import l1.b_2;

import m.l0_2;
import m.o_2;

import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

final class ComposableSingletons$PaymenysScreenKt$2 extends Lambda implements Function4<o_2, Integer, Composer, Integer, Unit> {
    public static final ComposableSingletons$PaymenysScreenKt$2 INSTANCE = new ComposableSingletons$PaymenysScreenKt$2();

    public ComposableSingletons$PaymenysScreenKt$2() {
        super(4);
    }

    @Override // mb.Function4
    public Unit invoke(o_2 animatedContentScope, Integer num, Composer composer, Integer num2) {
        invoke(animatedContentScope, num.intValue(), composer, num2.intValue());
        return Unit.a;
    }

    /**
     * Draws the drawable whose resource id is it, using the same loader as the card icon on the
     * pay button. Enter and exit effects come from animateEnterExit. No early return exists here,
     * so every call draws the image.
     */
    public final void invoke(o_2 $this$AnimatedContent, int it, Composer composer, int i) {
        Intrinsics.f($this$AnimatedContent, "$this$AnimatedContent");
        f0_2$b marker = f0_2.a_5;
        Modifier modifier = $this$AnimatedContent.a(Modifier.Companion.c, l0_2.d(null, 3).b(l0_2.f(null, 0.0F, 7)), l0_2.e(null, 3).b(l0_2.g()), "animateEnterExit");
        x0_2.a(b_2.a(it, composer), "", modifier, null, null, 0.0F, null, composer, 56, 120);
    }
}
