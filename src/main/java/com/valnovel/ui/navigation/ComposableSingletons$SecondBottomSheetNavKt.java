package com.valnovel.ui.navigation;

import androidx.compose.runtime.j_2;

import i0.b_2;

import m.o_2;

import mb.Function4;

import za.Unit;

/**
 * Holds the single route lambda of the second bottom sheet graph. The field is set once at class
 * load but is not final.
 */
public final class ComposableSingletons$SecondBottomSheetNavKt {
    public static final ComposableSingletons$SecondBottomSheetNavKt INSTANCE = new ComposableSingletons$SecondBottomSheetNavKt();

    public static Function4<o_2, androidx.navigation.d_2, j_2, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$SecondBottomSheetNavKt$1.INSTANCE, false, 229707368);

    public final Function4<o_2, androidx.navigation.d_2, j_2, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
