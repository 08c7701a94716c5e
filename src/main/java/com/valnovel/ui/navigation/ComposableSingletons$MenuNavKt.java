/*
 * Holds the menu graph's composable lambdas in static fields, created once at class initialization
 * by wrapping the INSTANCE objects of its $1, $2 and $3 classes. lambda_1 keeps the four-argument
 * animated-content shape, while lambda_2 and lambda_3 take just the back-stack entry, the composer
 * and the flag. The getters return whatever each field currently holds.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$MenuNavKt {
    public static final ComposableSingletons$MenuNavKt INSTANCE = new ComposableSingletons$MenuNavKt();

    public static Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-2053358700, false, ComposableSingletons$MenuNavKt$1.INSTANCE);

    /**
     * Each wrapper gets its own fixed integer key and is created untracked (false).
     */
    public static Function3<androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-428037070, false, ComposableSingletons$MenuNavKt$2.INSTANCE);

    public static Function3<androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(1503088564, false, ComposableSingletons$MenuNavKt$3.INSTANCE);

    public final Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
