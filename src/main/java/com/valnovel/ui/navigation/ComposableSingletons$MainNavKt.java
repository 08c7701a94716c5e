/*
 * Caches four composable lambdas for the main navigation graph in static fields, each built once
 * at class initialization from the INSTANCE of the matching $1 to $4 class. lambda_1 takes only a
 * composer and a flag, while lambda_2 to lambda_4 take a column-scope receiver and a back-stack
 * entry, which fits bottom-sheet destinations. The getters return the current field values.
 */
package com.valnovel.ui.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$MainNavKt {
    public static final ComposableSingletons$MainNavKt INSTANCE = new ComposableSingletons$MainNavKt();

    /**
     * Each field pairs a fixed integer key with an untracked (false) wrapper around a stateless
     * singleton, so the same object is handed out on every call.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(1271752627, false, ComposableSingletons$MainNavKt$1.INSTANCE);

    public static Function4<ColumnScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-68760167, false, ComposableSingletons$MainNavKt$2.INSTANCE);

    public static Function4<ColumnScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(1119691466, false, ComposableSingletons$MainNavKt$3.INSTANCE);

    public static Function4<ColumnScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.composableLambdaInstance(1606765192, false, ComposableSingletons$MainNavKt$4.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<ColumnScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<ColumnScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function4<ColumnScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }
}
