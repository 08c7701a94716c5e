/*
 * Holds two composable lambdas built once when the class loads, each under a fixed key. lambda_1
 * wraps NavigationLambda1, whose body draws nothing, and lambda_2 wraps NavigationLambda2, which
 * draws the ic_back icon. Callers read them through the two getters and so share one instance of
 * each across compositions.
 */
package com.valnovel.ui.util.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$NavigationKt {
    public static final ComposableSingletons$NavigationKt INSTANCE = new ComposableSingletons$NavigationKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-366368818, false, NavigationLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-275167891, false, NavigationLambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
