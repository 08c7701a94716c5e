package com.valnovel.ui.screens.main;

import androidx.compose.runtime.Composer;

import i0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import m.o_2;

import z3.r_2;

/**
 * Holds one shared instance of each main screen content lambda, built once when the class loads.
 */
public final class ComposableSingletons$MainScreenKt {
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();

    /**
     * Each entry passes its own int constant to b_2.c; keep them distinct when adding one. The
     * fields are public and non-final, so assigning one changes what its getter returns for every
     * later caller.
     */
    public static Function3<r_2, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$MainScreenKt$1.INSTANCE, false, -409080819);

    public static Function4<o_2, Integer, Composer, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$MainScreenKt$2.INSTANCE, false, 125805963);

    /**
     * lambda_2 and lambda_3 wrap identical bodies, as do lambda_4 to lambda_7, yet each stays a
     * separate field with its own constant.
     */
    public static Function4<o_2, Integer, Composer, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$MainScreenKt$3.INSTANCE, false, 438850995);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_4 = b_2.c(ComposableSingletons$MainScreenKt$4.INSTANCE, false, -757186049);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_5 = b_2.c(ComposableSingletons$MainScreenKt$5.INSTANCE, false, 1123262888);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_6 = b_2.c(ComposableSingletons$MainScreenKt$6.INSTANCE, false, -528483221);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_7 = b_2.c(ComposableSingletons$MainScreenKt$7.INSTANCE, false, 2141659451);

    public final Function3<r_2, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<o_2, Integer, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<o_2, Integer, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_6$ui_openyRelease() {
        return lambda_6;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_7$ui_openyRelease() {
        return lambda_7;
    }
}
