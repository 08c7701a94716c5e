/*
 * Renders HelpScreen for a menu destination through the same Function3 pattern. The bridge casts
 * and unboxes the entry, the composer and the flag, and the typed invoke null-checks the entry and
 * then emits HelpScreen with a zero flag, whatever the value of i.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.help.HelpScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Extends Lambda with arity 3 so that the generic Function3 entry point is available; INSTANCE is
 * the object that ComposableSingletons$MenuNavKt wraps as lambda_3.
 */
final class ComposableSingletons$MenuNavKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$MenuNavKt$3 INSTANCE = new ComposableSingletons$MenuNavKt$3();

    public ComposableSingletons$MenuNavKt$3() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.navigation.NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        HelpScreenKt.HelpScreen(composer, 0);
    }
}
