package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.j_2;

import i0.b_2;

import mb.Function3;

import r.c_2;

import za.Unit;

public final class ComposableSingletons$KeyConfigurationScreenKt {
    public static final ComposableSingletons$KeyConfigurationScreenKt INSTANCE = new ComposableSingletons$KeyConfigurationScreenKt();

    /**
     * Each singleton is wrapped once when the class loads, with its own integer key. The keys of
     * lambda_1 and lambda_2 differ.
     */
    public static Function3<c_2, j_2, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$KeyConfigurationScreenKt$1.INSTANCE, false, -253225626);

    public static Function3<c_2, j_2, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$KeyConfigurationScreenKt$2.INSTANCE, false, 762713902);

    /**
     * Returns whatever lambda_1 currently holds. The field is public and not final, so reassigning
     * it changes what every caller gets.
     */
    public final Function3<c_2, j_2, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<c_2, j_2, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
