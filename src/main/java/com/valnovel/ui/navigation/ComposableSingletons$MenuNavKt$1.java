/*
 * Supplies a stateless animated-destination body for the menu graph that renders
 * HistoryPaymentScreen. The Function4 bridge casts its arguments and unboxes the Number flag, and
 * the typed invoke null-checks the animated-content receiver and the back-stack entry before
 * emitting the screen.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.paymentsHistory.HistoryPaymentsScreenKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MenuNavKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$MenuNavKt$1 INSTANCE = new ComposableSingletons$MenuNavKt$1();

    public ComposableSingletons$MenuNavKt$1() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope composable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        // The first argument is left null, with a trailing mask of 1 marking the first parameter
        // as defaulted. The incoming flag int i is not forwarded.
        HistoryPaymentsScreenKt.HistoryPaymentScreen(null, composer, 0, 1);
    }
}
