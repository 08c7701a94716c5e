package com.valnovel.ui.screens.request;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.material.Colors;
import androidx.compose.material.b5_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import m.z_2;

import mb.q_2;

import nb.k_2;
import nb.l_2;

import za.n_2;

/**
 * Same as the previous lambda apart from the colour taken from Colors, so keep sizes and arguments
 * in step.
 */
final class ComposableSingletons$RequestScreenKt$3 extends l_2 implements q_2<z_2, Composer, Integer, n_2> {
    public static final ComposableSingletons$RequestScreenKt$3 INSTANCE = new ComposableSingletons$RequestScreenKt$3();

    public ComposableSingletons$RequestScreenKt$3() {
        super(3);
    }

    /**
     * A null num throws NullPointerException on unboxing.
     */
    @Override
    public n_2 invoke(z_2 animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return n_2.a;
    }

    public final void invoke(z_2 $this$AnimatedVisibility, Composer $composer, int $changed) {
        k_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
        f0_2$b runtimeState = f0_2.a_5;
        b5_2.a(c2_2.o(Modifier.a_2.c, 16), ((Colors) $composer.J(e1_2.a_5)).f(), 2, 0L, 0, $composer, 390, 24);
    }
}
