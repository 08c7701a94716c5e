package com.valnovel.ui.navigation;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.screens.paymentsHistory.HistoryPaymentsScreenKt;

import m.o_2;

import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

final class ComposableSingletons$MenuNavKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$MenuNavKt$1 INSTANCE = new ComposableSingletons$MenuNavKt$1();

    public ComposableSingletons$MenuNavKt$1() {
        super(4);
    }

    @Override // mb.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((o_2) obj, (androidx.navigation.d_2) obj2, (j_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Shows the payment history screen. The receiver and back-stack entry are checked, but neither
     * reaches the screen.
     */
    public final void invoke(o_2 composable, androidx.navigation.d_2 it, j_2 composer, int i) {
        Intrinsics.f(composable, "$this$composable");
        Intrinsics.f(it, "it");
        // Reads Compose runtime state; the value is unused.
        f0_2$b runtimeState = f0_2.a_5;
        // Passes null as the first argument, so the screen gets no value from the route.
        HistoryPaymentsScreenKt.HistoryPaymentScreen(null, composer, 0, 1);
    }
}
