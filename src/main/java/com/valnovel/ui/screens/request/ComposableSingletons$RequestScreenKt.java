/*
 * Holds the request screen's three composable bodies as static singletons, each wrapped once by
 * composableLambdaInstance. The first takes no receiver; the other two run inside an
 * AnimatedVisibilityScope.
 */
package com.valnovel.ui.screens.request;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableSingletons$RequestScreenKt {
    public static final ComposableSingletons$RequestScreenKt INSTANCE = new ComposableSingletons$RequestScreenKt();
    /**
     * Each integer is a distinct composer group key, and false passes the tracked flag as off.
     * Reusing these fields avoids building a new lambda on every composition.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(1480769438, false, ComposableSingletons$RequestScreenKt$1.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(76087896, false, ComposableSingletons$RequestScreenKt$2.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1139411441, false, ComposableSingletons$RequestScreenKt$3.INSTANCE);

    /**
     * Module-internal accessors that return the shared instances.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
