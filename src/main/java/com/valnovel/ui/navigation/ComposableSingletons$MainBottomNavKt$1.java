/*
 * Supplies a shared, stateless navigation-destination body that renders ParkingScreen. The
 * Function4 bridge unboxes the generic arguments and forwards them to the typed invoke, which
 * null-checks its receiver and entry and then emits the screen.
 * ComposableSingletons$MainBottomNavKt wraps INSTANCE as its lambda_1.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.parking.ParkingKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MainBottomNavKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainBottomNavKt$1 INSTANCE = new ComposableSingletons$MainBottomNavKt$1();

    public ComposableSingletons$MainBottomNavKt$1() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is cast and the Number flag is unboxed with intValue, so an argument of
        // the wrong type throws ClassCastException; Unit.INSTANCE is returned as the function
        // result.
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope composable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        ParkingKt.ParkingScreen(null, composer, 0, 1);
    }
}
