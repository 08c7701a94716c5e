/*
 * Holds the three item lambdas as composable lambda objects built once when the class loads. Each
 * static field wraps one stateless lambda INSTANCE with a fixed integer key. The getters hand back
 * the same objects on every call, so callers never rebuild them.
 */
package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

public final class ComposableSingletons$DuplicateOrdersScreenKt {
    public static final ComposableSingletons$DuplicateOrdersScreenKt INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt();
    /**
     * Each key differs from the other two, and false is passed as the second argument to all three
     * wrappers.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(403984434, false, ComposableSingletons$DuplicateOrdersScreenKt$1.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-432947781, false, ComposableSingletons$DuplicateOrdersScreenKt$2.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1292110926, false, ComposableSingletons$DuplicateOrdersScreenKt$3.INSTANCE);

    /**
     * Returns the empty-state item. The fields are public and not final, so reassigning one would
     * change what its getter returns.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
