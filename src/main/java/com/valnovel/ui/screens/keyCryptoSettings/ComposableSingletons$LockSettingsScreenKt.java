/*
 * Holds the two LockSettings content lambdas as shared singletons: lambda_1 draws the lock_name
 * text and lambda_2 draws ic_distance_picker for a SliderState. Each is built once during class
 * initialization by wrapping the matching INSTANCE with
 * ComposableLambdaKt.composableLambdaInstance under its own integer key, and callers read them
 * through the two getters.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableSingletons$LockSettingsScreenKt {
    public static final ComposableSingletons$LockSettingsScreenKt INSTANCE = new ComposableSingletons$LockSettingsScreenKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1922342568, false, ComposableSingletons$LockSettingsScreenKt$1.INSTANCE);
    public static Function3<SliderState, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(1423023827, false, ComposableSingletons$LockSettingsScreenKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<SliderState, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
