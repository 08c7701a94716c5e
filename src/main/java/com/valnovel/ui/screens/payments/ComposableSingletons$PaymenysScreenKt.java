/*
 * Keeps the payment screen's two composable lambdas in static fields, each created once by
 * wrapping a singleton lambda with ComposableLambdaKt.composableLambdaInstance under its own
 * integer key, and returns them through getters. lambda_1 holds the pay button content with a
 * RowScope receiver; lambda_2 holds the animated image content, which also takes a drawable id.
 */
package com.valnovel.ui.screens.payments;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$PaymenysScreenKt {
    public static final ComposableSingletons$PaymenysScreenKt INSTANCE = new ComposableSingletons$PaymenysScreenKt();

    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-2054624011, false, ComposableSingletons$PaymenysScreenKt$1.INSTANCE);

    public static Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(1539226501, false, ComposableSingletons$PaymenysScreenKt$2.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
