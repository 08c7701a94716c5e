/*
 * Exposes the single composable lambda for the second bottom-sheet graph. It is built at class
 * initialization by wrapping ComposableSingletons$SecondBottomSheetNavKt$1.INSTANCE with a fixed
 * key and with tracking off, and the getter returns the current static field.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$SecondBottomSheetNavKt {
    public static final ComposableSingletons$SecondBottomSheetNavKt INSTANCE = new ComposableSingletons$SecondBottomSheetNavKt();

    /**
     * The field is public and not final, so any reassignment is what the getter then returns.
     */
    public static Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(229707368, false, ComposableSingletons$SecondBottomSheetNavKt$1.INSTANCE);

    public final Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
