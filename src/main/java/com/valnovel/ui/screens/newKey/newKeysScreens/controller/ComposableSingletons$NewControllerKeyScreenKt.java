/*
 * Holds the controller screen's QR-icon lambda, wrapped once at class load by ComposableLambdaKt.c
 * and returned by a getter.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.controller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NewControllerKeyScreenKt {
    public static final ComposableSingletons$NewControllerKeyScreenKt INSTANCE = new ComposableSingletons$NewControllerKeyScreenKt();
    /**
     * Public and non-final; reassigning it changes what the getter returns.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.c(ComposableSingletons$NewControllerKeyScreenKt$1.INSTANCE, false, 647246817);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
