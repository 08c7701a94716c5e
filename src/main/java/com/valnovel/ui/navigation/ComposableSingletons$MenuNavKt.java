package com.valnovel.ui.navigation;

import androidx.compose.runtime.j_2;

import i0.b_2;

import m.o_2;

import mb.Function3;
import mb.Function4;

import za.Unit;

/**
 * Static holders for the menu route lambdas, created once when the class loads.
 */
public final class ComposableSingletons$MenuNavKt {
    public static final ComposableSingletons$MenuNavKt INSTANCE = new ComposableSingletons$MenuNavKt();

    public static Function4<o_2, androidx.navigation.d_2, j_2, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$MenuNavKt$1.INSTANCE, false, -2053358700);

    /**
     * lambda_2 and lambda_3 are Function3 because their bodies take no receiver; lambda_1 takes
     * one and so is a Function4.
     */
    public static Function3<androidx.navigation.d_2, j_2, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$MenuNavKt$2.INSTANCE, false, -428037070);

    public static Function3<androidx.navigation.d_2, j_2, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$MenuNavKt$3.INSTANCE, false, 1503088564);

    public final Function4<o_2, androidx.navigation.d_2, j_2, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<androidx.navigation.d_2, j_2, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<androidx.navigation.d_2, j_2, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
