/*
 * Holds the pin-code screen's composable row bodies as static fields. Each is wrapped once by
 * composableLambdaInstance, so every composition reuses the same instance rather than allocating a
 * new lambda.
 */
package com.valnovel.ui.screens.pinCode;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableSingletons$PinCodeScreenKt {
    public static final ComposableSingletons$PinCodeScreenKt INSTANCE = new ComposableSingletons$PinCodeScreenKt();
    /**
     * The integer is the composer group key for this lambda, and false passes the tracked flag as
     * off. Both fields are built when the class initializes.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(872659152, false, ComposableSingletons$PinCodeScreenKt$1.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-996325624, false, ComposableSingletons$PinCodeScreenKt$2.INSTANCE);

    /**
     * Module-internal accessors returning the shared instances.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
