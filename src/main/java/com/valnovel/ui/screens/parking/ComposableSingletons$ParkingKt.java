package com.valnovel.ui.screens.parking;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import i0.b_2;

import mb.Function2;
import mb.Function3;

import za.Unit;

/**
 * Holds each parking lambda as a static built once at class load, so every call site reuses the
 * same object instead of allocating one per use.
 */
public final class ComposableSingletons$ParkingKt {
    public static final ComposableSingletons$ParkingKt INSTANCE = new ComposableSingletons$ParkingKt();

    /**
     * Each wrapper gets its own fixed integer, and the three values differ.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$ParkingKt$1.INSTANCE, false, -1292568134);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$ParkingKt$2.INSTANCE, false, 2140976185);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$ParkingKt$3.INSTANCE, false, 1258221744);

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
