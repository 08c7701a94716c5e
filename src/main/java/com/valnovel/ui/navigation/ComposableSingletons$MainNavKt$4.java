/*
 * Provides a stateless bottom-sheet destination body that shows ChooseServerScreen. The Function4
 * bridge casts and unboxes its arguments, and the typed invoke null-checks the column-scope
 * receiver and the back-stack entry before emitting the screen. ComposableSingletons$MainNavKt
 * wraps INSTANCE as its lambda_4.
 */
package com.valnovel.ui.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.screens.debug.ChooseServerScreenKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$MainNavKt$4 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainNavKt$4 INSTANCE = new ComposableSingletons$MainNavKt$4();

    public ComposableSingletons$MainNavKt$4() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ColumnScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope bottomSheetScaffold, androidx.navigation.NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(bottomSheetScaffold, "$this$bottomSheetScaffold");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads Compose runtime state; the value is unused.
        boolean runtimeState = ComposerKt.isTraceInProgress();
        // Neither the entry nor the flag int i is consulted, so every invocation emits the same
        // screen with a zero flag.
        ChooseServerScreenKt.ChooseServerScreen(composer, 0);
    }
}
