package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.runtime.Composer;

import i0.b_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$PermanentKt {
    public static final ComposableSingletons$PermanentKt INSTANCE = new ComposableSingletons$PermanentKt();
    /**
     * Built once when the class loads and shared by every caller. Because the field is public,
     * static and not final, reassigning it changes what every later getter call returns.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$PermanentKt$1.INSTANCE, false, -367365332);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
