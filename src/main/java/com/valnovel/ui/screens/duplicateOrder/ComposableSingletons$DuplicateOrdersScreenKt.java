package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.runtime.Composer;

import i0.b_2;

import mb.Function3;

import r.c_2;

import za.Unit;

/**
 * Holds each of the three item lambdas as a single static wrapper, created once at class load.
 * Every caller therefore gets the same instance.
 */
public final class ComposableSingletons$DuplicateOrdersScreenKt {
    public static final ComposableSingletons$DuplicateOrdersScreenKt INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt();
    /**
     * Each wrapper gets false and its own integer key. No two of the three lambdas share a key.
     */
    public static Function3<c_2, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$DuplicateOrdersScreenKt$1.INSTANCE, false, 403984434);
    public static Function3<c_2, Composer, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$DuplicateOrdersScreenKt$2.INSTANCE, false, -432947781);
    public static Function3<c_2, Composer, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$DuplicateOrdersScreenKt$3.INSTANCE, false, -1292110926);

    public final Function3<c_2, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<c_2, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<c_2, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
