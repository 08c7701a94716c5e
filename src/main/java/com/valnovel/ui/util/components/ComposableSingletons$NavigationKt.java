package com.valnovel.ui.util.components;

import androidx.compose.runtime.j_2;

import i0.b_2;

import mb.p_2;

import za.n_2;

/**
 * Both lambdas are built once, when the class initialises, and every caller of the getters shares
 * them.
 */
public final class ComposableSingletons$NavigationKt {
    public static final ComposableSingletons$NavigationKt INSTANCE = new ComposableSingletons$NavigationKt();
    public static p_2<j_2, Integer, n_2> lambda_1 = b_2.c(NavigationLambda1.INSTANCE, false, -366368818);
    public static p_2<j_2, Integer, n_2> lambda_2 = b_2.c(NavigationLambda2.INSTANCE, false, -275167891);

    public final p_2<j_2, Integer, n_2> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final p_2<j_2, Integer, n_2> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
