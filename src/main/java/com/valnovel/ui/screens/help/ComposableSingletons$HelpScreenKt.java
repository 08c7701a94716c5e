package com.valnovel.ui.screens.help;

import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;

import i0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$HelpScreenKt {
    public static final ComposableSingletons$HelpScreenKt INSTANCE = new ComposableSingletons$HelpScreenKt();
    /**
     * Wrapped once with key 366389026 at class load. Every caller of the getter gets this same
     * object.
     */
    public static Function3<z1_2, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$HelpScreenKt$1.INSTANCE, false,
            366389026);

    public final Function3<z1_2, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }
}
