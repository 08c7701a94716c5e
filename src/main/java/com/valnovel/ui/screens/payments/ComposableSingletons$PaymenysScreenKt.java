package com.valnovel.ui.screens.payments;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import i0.b_2;

import m.o_2;

import mb.Function3;
import mb.Function4;

import za.Unit;

/**
 * Single static instances of the payment screen lambdas, built at class load. lambda_2 takes the
 * drawable id as its Integer argument.
 */
public final class ComposableSingletons$PaymenysScreenKt {
    public static final ComposableSingletons$PaymenysScreenKt INSTANCE = new ComposableSingletons$PaymenysScreenKt();

    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$PaymenysScreenKt$1.INSTANCE, false, -2054624011);

    public static Function4<o_2, Integer, Composer, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$PaymenysScreenKt$2.INSTANCE, false, 1539226501);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<o_2, Integer, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
