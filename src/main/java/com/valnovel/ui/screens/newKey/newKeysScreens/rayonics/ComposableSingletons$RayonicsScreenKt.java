/*
 * Creates one composable lambda when the class loads, wrapping the icon body, so the screen reuses
 * one instance.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$RayonicsScreenKt {
    public static final ComposableSingletons$RayonicsScreenKt INSTANCE = new ComposableSingletons$RayonicsScreenKt();
    /**
     * A public, non-final field; the getter returns whatever it holds at the time of the call.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1703707349, false, ComposableSingletons$RayonicsScreenKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
