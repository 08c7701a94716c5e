/*
 * Holds the palette preview's card content: the empty lambda's INSTANCE is passed once, with fixed
 * key -756018212, to ComposableLambdaKt.c. The result is kept in lambda_1 so every card shares one
 * object.
 */
package com.valnovel.ui.theme;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$ColorKt {
    public static final ComposableSingletons$ColorKt INSTANCE = new ComposableSingletons$ColorKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.c(ComposableSingletons$ColorKt$1.INSTANCE, false, -756018212);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
