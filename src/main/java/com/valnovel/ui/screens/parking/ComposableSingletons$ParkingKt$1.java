package com.valnovel.ui.screens.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless lambda with a single shared INSTANCE, which the holder class wraps once as lambda_1.
 */
final class ComposableSingletons$ParkingKt$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$ParkingKt$1 INSTANCE = new ComposableSingletons$ParkingKt$1();

    public ComposableSingletons$ParkingKt$1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    // Empty content: nothing is emitted when the group is not skipped
    public final void invoke(Composer composer, int i) {
        // Only when i masked with 11 equals 2 and composer.getSkipping() holds is composer.skipToGroupEnd() called; any
        // other flag value falls through with no output.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
        }
    }
}
