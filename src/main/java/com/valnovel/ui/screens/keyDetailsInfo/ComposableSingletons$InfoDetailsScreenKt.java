package com.valnovel.ui.screens.keyDetailsInfo;

import androidx.compose.runtime.Composer;

import i0.b_2;

import mb.Function2;

import za.Unit;

public final class ComposableSingletons$InfoDetailsScreenKt {
    public static final ComposableSingletons$InfoDetailsScreenKt INSTANCE = new ComposableSingletons$InfoDetailsScreenKt();
    /**
     * Created once at class load. The field is public and non-final, so the getter returns
     * whatever it currently holds.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$InfoDetailsScreenKt$1.INSTANCE, false, 783226951);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
