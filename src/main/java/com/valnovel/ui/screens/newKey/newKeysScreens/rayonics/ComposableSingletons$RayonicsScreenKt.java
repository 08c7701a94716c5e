package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics;

import androidx.compose.runtime.Composer;

import i0.b_2;

import mb.Function2;

import za.Unit;

public final class ComposableSingletons$RayonicsScreenKt {
    public static final ComposableSingletons$RayonicsScreenKt INSTANCE = new ComposableSingletons$RayonicsScreenKt();
    /**
     * Built once when the class loads; the getter always returns this same object with its fixed
     * integer key.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$RayonicsScreenKt$1.INSTANCE, false, -1703707349);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
