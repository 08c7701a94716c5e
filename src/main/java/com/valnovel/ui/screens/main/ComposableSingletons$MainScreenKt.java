/*
 * Holds one shared composable wrapper per UI body in this package. Each static field wraps a
 * lambda singleton with ComposableLambdaKt.composableLambdaInstance when the class loads, and
 * callers reach it through INSTANCE and the matching instance getter. Because the wrappers are
 * created once, every composition that uses a getter receives the same object rather than a fresh
 * lambda. INSTANCE is declared first, but its constructor reads no field, so the order in which
 * the static fields are initialised does not affect it.
 */
package com.valnovel.ui.screens.main;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;

import z3.r_2;

public final class ComposableSingletons$MainScreenKt {
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();

    /**
     * Each entry passes its own int constant to ComposableLambdaKt.c; keep them distinct when adding one. The
     * fields are public and non-final, so assigning one changes what its getter returns for every
     * later caller.
     */
    public static Function3<r_2, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-409080819, false, ComposableSingletons$MainScreenKt$1.INSTANCE);

    /**
     * lambda_2 and lambda_3 wrap two singletons whose bodies are identical, yet they stay separate
     * objects with their own keys.
     */
    public static Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(125805963, false, ComposableSingletons$MainScreenKt$2.INSTANCE);

    public static Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(438850995, false, ComposableSingletons$MainScreenKt$3.INSTANCE);
    /**
     * lambda_4 through lambda_7 likewise wrap four text bodies that are identical to one another.
     */
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.composableLambdaInstance(-757186049, false, ComposableSingletons$MainScreenKt$4.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_5 = ComposableLambdaKt.composableLambdaInstance(1123262888, false, ComposableSingletons$MainScreenKt$5.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_6 = ComposableLambdaKt.composableLambdaInstance(-528483221, false, ComposableSingletons$MainScreenKt$6.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_7 = ComposableLambdaKt.composableLambdaInstance(2141659451, false, ComposableSingletons$MainScreenKt$7.INSTANCE);

    /**
     * Instance getter over a static field: it returns whatever lambda_1 holds at the time of the
     * call, not a value captured at load.
     */
    public final Function3<r_2, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    /**
     * Same pattern holds for lambda_2 through lambda_7.
     */
    public final Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_6$ui_openyRelease() {
        return lambda_6;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_7$ui_openyRelease() {
        return lambda_7;
    }
}
