/*
 * Holds six static composable lambdas, each created once at class load by wrapping the shared
 * INSTANCE of its numbered class under its own key, with tracking set to false. They cover a
 * lazy-list item spacer, a settings icon and four animated-content text slots. The fields are
 * public and non-final, so the getters return whatever value a field holds at the time of the
 * call.
 */
package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$u421ryptoKeysScreenKt {
    public static final ComposableSingletons$u421ryptoKeysScreenKt INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt();
    /**
     * The wrapped body ignores its LazyItemScope and adds one Spacer, and it is skipped when the
     * changed bits and the composer allow.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(880812940, false, ComposableSingletons$u421ryptoKeysScreenKt$1.INSTANCE);
    /**
     * This one takes only the Composer and changed bits, with no scope, which is why it is typed
     * as Function2.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-178285880, false, ComposableSingletons$u421ryptoKeysScreenKt$2.INSTANCE);
    /**
     * lambda_3 to lambda_6 wrap four separate classes whose bodies are identical. Only the key
     * passed here differs between them, so each stays a distinct composable lambda.
     */
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(159097278, false, ComposableSingletons$u421ryptoKeysScreenKt$3.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.composableLambdaInstance(76936373, false, ComposableSingletons$u421ryptoKeysScreenKt$4.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1598302510, false, ComposableSingletons$u421ryptoKeysScreenKt$5.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_6 = ComposableLambdaKt.composableLambdaInstance(361006082, false, ComposableSingletons$u421ryptoKeysScreenKt$6.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_6$ui_openyRelease() {
        return lambda_6;
    }
}
