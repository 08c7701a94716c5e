/*
 * Holds the two spacer item lambdas as static Function3 fields. Each field is built by
 * ComposableLambdaKt.composableLambdaInstance from its matching singleton with a distinct fixed
 * key and tracked set to false.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

public final class ComposableSingletons$KeyConfigurationScreenKt {
    public static final ComposableSingletons$KeyConfigurationScreenKt INSTANCE = new ComposableSingletons$KeyConfigurationScreenKt();

    /**
     * The fields are static but not final, so reassigning one changes what every getter caller
     * receives.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-253225626, false, ComposableSingletons$KeyConfigurationScreenKt$1.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(762713902, false, ComposableSingletons$KeyConfigurationScreenKt$2.INSTANCE);

    /**
     * Instance getter that returns the shared static field.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
