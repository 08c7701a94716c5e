package com.valnovel.ui.screens.parking;

import androidx.activity.q_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.material.m8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import t1.p_2;

import za.Unit;

/**
 * Content of the "Direction" button, shared as one INSTANCE and wrapped once as lambda_2.
 */
final class ComposableSingletons$ParkingKt$2 extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$ParkingKt$2 INSTANCE = new ComposableSingletons$ParkingKt$2();

    public ComposableSingletons$ParkingKt$2() {
        super(3);
    }

    @Override // mb.Function3
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int i) {
        Intrinsics.f($this$Button, "$this$Button");
        // The early return happens only when i masked with 81 equals 16 and composer.t() holds;
        // every other value draws the label.
        if ((i & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // Keep in step with the "Reserve" label: both use size 14, p_2.g and a leading 9 for
        // o1_2.j, so changing one alone makes the buttons differ.
        m8_2.b("Direction", o1_2.j(Modifier.Companion.c, 9, 0.0F, 0.0F, 0.0F, 14), 0L, q_2.E(14), null, p_2.g, null, q_2.E(0), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782646, 0, 130900);
    }
}
