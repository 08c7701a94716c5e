package com.valnovel.ui.navigation;

import androidx.compose.runtime.j_2;

import i0.b_2;

import m.o_2;

import mb.Function2;
import mb.Function4;

import za.Unit;

/**
 * Holds each bottom navigation route lambda once in a static field, built when this class loads.
 */
public final class ComposableSingletons$MainBottomNavKt {
    public static final ComposableSingletons$MainBottomNavKt INSTANCE = new ComposableSingletons$MainBottomNavKt();

    /**
     * Fields are not final, so reassigning one changes what its getter returns.
     */
    public static Function4<o_2, androidx.navigation.d_2, j_2, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$MainBottomNavKt$1.INSTANCE, false, 1060329481);

    public static Function2<j_2, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$MainBottomNavKt$2.INSTANCE, false, -902154741);

    public final Function4<o_2, androidx.navigation.d_2, j_2, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function2<j_2, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
