/*
 * Creates one composable lambda when the class loads, wrapping the AnimatedVisibility body object,
 * so each use shares that instance.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableSingletons$PrisaNoNewKeyKt {
    public static final ComposableSingletons$PrisaNoNewKeyKt INSTANCE = new ComposableSingletons$PrisaNoNewKeyKt();
    /**
     * The getter below returns this public, non-final field as it currently stands, so reassigning
     * it changes what every later caller receives.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-477129025, false, ComposableSingletons$PrisaNoNewKeyKt$1.INSTANCE);

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
