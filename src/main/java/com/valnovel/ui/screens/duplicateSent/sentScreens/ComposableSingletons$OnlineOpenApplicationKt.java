package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.runtime.Composer;

import i0.b_2;

import m.o_2;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$OnlineOpenApplicationKt {
    public static final ComposableSingletons$OnlineOpenApplicationKt INSTANCE = new ComposableSingletons$OnlineOpenApplicationKt();
    /**
     * Built once when the class loads and shared by every caller. Its type parameters must match
     * the four-argument invoke: o_2 as receiver, then the String that gets drawn.
     */
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$OnlineOpenApplicationKt$1.INSTANCE, false, -1560836898);

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
