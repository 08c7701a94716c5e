package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$OnlineOpenApplicationKt {
    public static final ComposableSingletons$OnlineOpenApplicationKt INSTANCE = new ComposableSingletons$OnlineOpenApplicationKt();
    /**
     * Built once when the class loads and shared by every caller. Its type parameters must match
     * the four-argument invoke: AnimatedContentScope as receiver, then the String that gets drawn.
     */
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1560836898, false, ComposableSingletons$OnlineOpenApplicationKt$1.INSTANCE);

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
