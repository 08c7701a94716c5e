/*
 * Empty composable used as the content of every preview card. If flags masked with 11 equal 2 and
 * the composer is skipping, it jumps to the group's end. Otherwise it only reads the trace flag,
 * so nothing is drawn either way.
 */
package com.valnovel.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$ColorKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$ColorKt$1 INSTANCE = new ComposableSingletons$ColorKt$1();

    public ComposableSingletons$ColorKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean marker = ComposerKt.isTraceInProgress();
        }
    }
}
