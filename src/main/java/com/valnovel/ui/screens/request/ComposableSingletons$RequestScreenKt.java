package com.valnovel.ui.screens.request;

import androidx.compose.runtime.Composer;

import i0.b_2;

import m.z_2;

import mb.p_2;
import mb.q_2;

import za.n_2;

/**
 * lambda_1 needs no receiver. lambda_2 and lambda_3 must be invoked inside an AnimatedVisibility
 * scope. All three are built once at class load.
 */
public final class ComposableSingletons$RequestScreenKt {
    public static final ComposableSingletons$RequestScreenKt INSTANCE = new ComposableSingletons$RequestScreenKt();
    /**
     * Public and not final, so a reassignment affects every caller.
     */
    public static p_2<Composer, Integer, n_2> lambda_1 = b_2.c(ComposableSingletons$RequestScreenKt$1.INSTANCE, false, 1480769438);
    public static q_2<z_2, Composer, Integer, n_2> lambda_2 = b_2.c(ComposableSingletons$RequestScreenKt$2.INSTANCE, false, 76087896);
    public static q_2<z_2, Composer, Integer, n_2> lambda_3 = b_2.c(ComposableSingletons$RequestScreenKt$3.INSTANCE, false, -1139411441);

    public final p_2<Composer, Integer, n_2> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final q_2<z_2, Composer, Integer, n_2> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final q_2<z_2, Composer, Integer, n_2> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
