package com.valnovel.ui.screens.request;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.material.Colors;
import androidx.compose.material.b3_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;

import l1.b_2;

import mb.p_2;

import nb.l_2;

import za.n_2;

/**
 * Info icon with an empty description. Its colour comes from the current Colors, so it follows the
 * theme.
 */
final class ComposableSingletons$RequestScreenKt$1 extends l_2 implements p_2<Composer, Integer, n_2> {
    public static final ComposableSingletons$RequestScreenKt$1 INSTANCE = new ComposableSingletons$RequestScreenKt$1();

    public ComposableSingletons$RequestScreenKt$1() {
        super(2);
    }

    /**
     * Boxed entry point. A null num throws NullPointerException on unboxing.
     */
    @Override
    public n_2 invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return n_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When this test fails, the icon is not drawn and only w() runs.
        if (((11 & $changed) != 2) || !$composer.t()) {
            f0_2$b runtimeState = f0_2.a_5;
            b3_2.a(b_2.a(R.drawable.ic_info, $composer), "", c2_2.o(Modifier.a_2.c, 16), ((Colors) $composer.J(e1_2.a_5)).c(), $composer, 440, 0);
            return;
        }
        $composer.w();
    }
}
