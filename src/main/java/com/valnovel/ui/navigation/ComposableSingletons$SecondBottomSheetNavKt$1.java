/*
 * Defines a destination body for the second bottom-sheet graph that emits no content. After the
 * Function4 bridge casts and unboxes its arguments, the typed invoke null-checks the
 * animated-content receiver and the back-stack entry, then returns without drawing anything.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$SecondBottomSheetNavKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$SecondBottomSheetNavKt$1 INSTANCE = new ComposableSingletons$SecondBottomSheetNavKt$1();

    public ComposableSingletons$SecondBottomSheetNavKt$1() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The null checks run first, so a null receiver or entry throws before anything else happens;
     * the flag int i is never read.
     */
    public final void invoke(AnimatedContentScope composable, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
    }
}
