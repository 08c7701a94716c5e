/*
 * Holds one composable, lambda_1, which wraps the lambda that draws the ic_change_cover icon on a
 * rounded background; the field is set when the class loads, and getLambda_1$ui_openyRelease
 * returns its current value.
 */
package com.valnovel.ui.screens.keyDetailsInfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$InfoDetailsScreenKt {
    public static final ComposableSingletons$InfoDetailsScreenKt INSTANCE = new ComposableSingletons$InfoDetailsScreenKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(783226951, false, ComposableSingletons$InfoDetailsScreenKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
