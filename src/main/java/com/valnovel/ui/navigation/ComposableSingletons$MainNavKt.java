package com.valnovel.ui.navigation;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.j_2;

import i0.b_2;

import mb.Function2;
import mb.Function4;

import za.Unit;

/**
 * Caches the main graph's route lambdas, one per static field, built once when the class loads.
 * The fields are not final.
 */
public final class ComposableSingletons$MainNavKt {
    public static final ComposableSingletons$MainNavKt INSTANCE = new ComposableSingletons$MainNavKt();

    /**
     * lambda_1 takes only the composer and an int. lambda_2 to lambda_4 also take the scaffold
     * receiver and the back-stack entry.
     */
    public static Function2<j_2, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$MainNavKt$1.INSTANCE, false, 1271752627);

    public static Function4<s_2, androidx.navigation.d_2, j_2, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$MainNavKt$2.INSTANCE, false, -68760167);

    public static Function4<s_2, androidx.navigation.d_2, j_2, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$MainNavKt$3.INSTANCE, false, 1119691466);

    public static Function4<s_2, androidx.navigation.d_2, j_2, Integer, Unit> lambda_4 = b_2.c(ComposableSingletons$MainNavKt$4.INSTANCE, false, 1606765192);

    public final Function2<j_2, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<s_2, androidx.navigation.d_2, j_2, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<s_2, androidx.navigation.d_2, j_2, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function4<s_2, androidx.navigation.d_2, j_2, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }
}
