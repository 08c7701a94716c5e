/*
 * Exposes one wrapped composable, the QR-code icon lambda, built once at class load with
 * ComposableLambdaKt.c.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NewKeyScreenKt {
    public static final ComposableSingletons$NewKeyScreenKt INSTANCE = new ComposableSingletons$NewKeyScreenKt();
    /**
     * Public and non-final, so the getter returns the current value rather than a fixed one.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.c(ComposableSingletons$NewKeyScreenKt$1.INSTANCE, false, -1281954414);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
