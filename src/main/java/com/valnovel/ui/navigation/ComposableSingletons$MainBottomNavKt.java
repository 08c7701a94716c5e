/*
 * Holds the bottom-navigation graph's composable lambdas as static fields. Each is built once at
 * class initialization by wrapping the stateless INSTANCE of its $1 or $2 class with
 * ComposableLambdaKt.composableLambdaInstance.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$MainBottomNavKt {
    public static final ComposableSingletons$MainBottomNavKt INSTANCE = new ComposableSingletons$MainBottomNavKt();

    /**
     * The integer is a fixed key for the Compose runtime, and false creates the wrapper untracked.
     * The field is public and not final, so the getters return whatever it currently holds.
     */
    public static Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(1060329481, false, ComposableSingletons$MainBottomNavKt$1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-902154741, false, ComposableSingletons$MainBottomNavKt$2.INSTANCE);

    public final Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
