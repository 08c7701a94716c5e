/*
 * Renders SettingsScreen for a menu destination whose body takes only the back-stack entry. The
 * Function3 bridge casts the entry and the composer and unboxes the flag, and the typed invoke
 * null-checks the entry before emitting the screen.
 */
package com.valnovel.ui.navigation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.settings.SettingsComposeFragmentKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MenuNavKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$MenuNavKt$2 INSTANCE = new ComposableSingletons$MenuNavKt$2();

    public ComposableSingletons$MenuNavKt$2() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Number third argument fails at the cast or the unboxing, before the screen
        // is reached.
        invoke((androidx.navigation.NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        SettingsComposeFragmentKt.SettingsScreen(composer, 0);
    }
}
