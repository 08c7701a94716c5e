/*
 * Keeps the two shared SecurityApplication bodies as composable lambdas created when the class
 * loads. lambda_1 wraps the fixed-label body, which takes only a Composer and flags. lambda_2
 * wraps the AnimatedContent body, which receives the String to show.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$SecurityApplicationKt {
    public static final ComposableSingletons$SecurityApplicationKt INSTANCE = new ComposableSingletons$SecurityApplicationKt();
    /**
     * 2-argument lambda that shows the fixed label; its key differs from the key that lambda_2
     * uses.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1396840347, false, ComposableSingletons$SecurityApplicationKt$1.INSTANCE);
    /**
     * The Function4 type parameters must line up with the typed invoke of
     * ComposableSingletons$SecurityApplicationKt$2: scope, String, Composer, then the Integer
     * flags.
     */
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(558504758, false, ComposableSingletons$SecurityApplicationKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
