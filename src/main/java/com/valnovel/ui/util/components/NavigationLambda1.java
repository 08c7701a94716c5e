/*
 * Composable body behind ComposableSingletons$NavigationKt.lambda_1 that emits nothing; the
 * untyped invoke unboxes the Integer flags and forwards them.
 */
package com.valnovel.ui.util.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NavigationLambda1 extends Lambda implements Function2 {
    public static final NavigationLambda1 INSTANCE = new NavigationLambda1();

    public NavigationLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Empty content: only skips when nothing changed.
    public final void invoke(Composer composer, int changed) {
        // 0xb tests bits 0, 1 and 3: for example changed = 2 with a skipping composer skips, while
        // changed = 3 does not.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }
}
