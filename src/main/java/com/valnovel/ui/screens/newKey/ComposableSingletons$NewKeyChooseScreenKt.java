/*
 * Holds the key-choosing screen's two composable lambdas as static fields, each built once at
 * class load by wrapping a singleton with ComposableLambdaKt.c and returned by a getter.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$NewKeyChooseScreenKt {
    public static final ComposableSingletons$NewKeyChooseScreenKt INSTANCE = new ComposableSingletons$NewKeyChooseScreenKt();
    /**
     * Wraps the list-item lambda; the field is public and non-final, so the getter returns
     * whatever was last assigned.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.c(ComposableSingletons$NewKeyChooseScreenKt$1.INSTANCE, false, 1621645140);
    /**
     * Wraps the content lambda that shows the progress indicator and the scanning text.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.c(ComposableSingletons$NewKeyChooseScreenKt$2.INSTANCE, false, -1075204829);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
