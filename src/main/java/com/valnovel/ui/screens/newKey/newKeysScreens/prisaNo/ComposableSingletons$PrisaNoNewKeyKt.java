package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo;

import androidx.compose.runtime.Composer;

import i0.b_2;

import m.AnimatedVisibilityScope;

import mb.Function3;

import za.Unit;

public final class ComposableSingletons$PrisaNoNewKeyKt {
    public static final ComposableSingletons$PrisaNoNewKeyKt INSTANCE = new ComposableSingletons$PrisaNoNewKeyKt();
    /**
     * Created once at class load and returned by the getter below, so all callers share this
     * instance and its integer key.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$PrisaNoNewKeyKt$1.INSTANCE, false, -477129025);

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
