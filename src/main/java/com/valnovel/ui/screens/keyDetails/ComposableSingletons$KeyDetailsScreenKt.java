/*
 * Holds one composable, lambda_1, which wraps the lambda that draws the ic_back icon; the static
 * field is set when the class loads, and getLambda_1$ui_openyRelease returns its current value
 * each call.
 */
package com.valnovel.ui.screens.keyDetails;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$KeyDetailsScreenKt {
    public static final ComposableSingletons$KeyDetailsScreenKt INSTANCE = new ComposableSingletons$KeyDetailsScreenKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(994413271, false, ComposableSingletons$KeyDetailsScreenKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
