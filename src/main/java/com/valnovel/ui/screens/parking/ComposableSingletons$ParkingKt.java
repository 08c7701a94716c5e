/*
 * Keeps three composable lambdas for the parking screen in static fields, each built once at class
 * load by wrapping a singleton lambda with ComposableLambdaKt.composableLambdaInstance under its
 * own integer key, and returns them through getters. lambda_1 wraps content that emits nothing,
 * while lambda_2 and lambda_3 wrap the "Direction" and "Reserve" button labels.
 */
package com.valnovel.ui.screens.parking;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableSingletons$ParkingKt {
    public static final ComposableSingletons$ParkingKt INSTANCE = new ComposableSingletons$ParkingKt();

    /**
     * Its Function2 shape takes only the composer and flag, with no receiver, unlike the two
     * RowScope button lambdas below.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1292568134, false, ComposableSingletons$ParkingKt$1.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(2140976185, false, ComposableSingletons$ParkingKt$2.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(1258221744, false, ComposableSingletons$ParkingKt$3.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }
}
