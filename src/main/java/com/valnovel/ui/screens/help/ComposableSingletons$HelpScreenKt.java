/*
 * Keeps the bug-report row content as one static composable lambda. It is created once at class
 * load by wrapping the shared ComposableSingletons$HelpScreenKt$1 INSTANCE under key 366389026,
 * with tracking set to false.
 */
package com.valnovel.ui.screens.help;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$HelpScreenKt {
    public static final ComposableSingletons$HelpScreenKt INSTANCE = new ComposableSingletons$HelpScreenKt();
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(366389026, false, ComposableSingletons$HelpScreenKt$1.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
