/*
 * Holds the settings screen's single composable lambda: the AnimatedContent body's INSTANCE is
 * passed once, with the fixed key -1806073323, to ComposableLambdaKt.c when the class loads, and
 * the stored result is returned by the getter so every caller shares one object.
 */
package com.valnovel.ui.screens.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$SettingsComposeFragmentKt {
    public static final ComposableSingletons$SettingsComposeFragmentKt INSTANCE = new ComposableSingletons$SettingsComposeFragmentKt();
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.c(ComposableSingletons$SettingsComposeFragmentKt$1.INSTANCE, false, -1806073323);

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
