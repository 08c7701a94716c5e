package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.material.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import mb.p_2;

import nb.l_2;

import w.g_2;

import za.n_2;

/**
 * Two-argument lambda that passes lambda_6 as content to c1_2.a, along with the modifier chain,
 * g_2.a(16) and the flags.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$7 extends l_2 implements p_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$7 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$7();

    public ComposableSingletons$RayonicsSettingsScreenKt$7() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // lambda_6 is read through INSTANCE each time this runs, not when this object is built.
        c1_2.a(c2_2.h(c2_2.f(Modifier.Companion.c, 1.0F), 120), g_2.a(16), 0L, 0.0F,
                ComposableSingletons$RayonicsSettingsScreenKt.INSTANCE.getLambda_6$ui_openyRelease(), composer, 1572870,
                60);
    }
}
