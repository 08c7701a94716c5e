/*
 * Builds the composable lambda around ComposableSingletons$TemporaryKt$1.INSTANCE once at class
 * load, and getLambda_1$ui_openyRelease hands that same instance to every caller.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$TemporaryKt {
    public static final ComposableSingletons$TemporaryKt INSTANCE = new ComposableSingletons$TemporaryKt();
    /**
     * The integer passed first is a fixed key for this lambda, and false is the tracking flag.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(1755895469, false, ComposableSingletons$TemporaryKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
