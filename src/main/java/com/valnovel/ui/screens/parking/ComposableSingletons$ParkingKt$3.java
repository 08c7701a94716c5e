package com.valnovel.ui.screens.parking;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

/**
 * Content of the "Reserve" button, shared as one INSTANCE and wrapped once as lambda_3.
 */
final class ComposableSingletons$ParkingKt$3 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$ParkingKt$3 INSTANCE = new ComposableSingletons$ParkingKt$3();

    public ComposableSingletons$ParkingKt$3() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The early return happens only when i masked with 81 equals 16 and composer.getSkipping() holds;
        // every other value draws the label.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // Keep in step with the "Direction" label: both use size 14, FontWeight.g and a leading 9 for
        // PaddingKt.j.
        TextKt.b("Reserve", PaddingKt.j(Modifier.Companion, 9, 0.0F, 0.0F, 0.0F, 14), 0L, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, TextUnitKt.getSp(0), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782646, 0, 130900);
    }
}
