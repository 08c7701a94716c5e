/*
 * Composable body behind ComposableSingletons$NavigationKt.lambda_2 that draws the ic_back
 * drawable through IconKt.a, with an empty string as its second argument and h() of the current
 * Colors as its fourth. When the flags show no change and the composer is skipping, it skips the
 * group instead, so what the previous composition emitted stays in place.
 */
package com.valnovel.ui.util.components;

import androidx.compose.material.IconKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NavigationLambda2 extends Lambda implements Function2 {
    public static final NavigationLambda2 INSTANCE = new NavigationLambda2();

    public final void invoke(Composer composer, int changed) {
        // Same test as NavigationLambda1: changed = 2 skips when the composer is skipping, while a
        // set bit 0 or bit 3 makes the icon be emitted again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            IconKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_back, composer, 0), "", modifier,
                    ((Colors) composer.consume(ColorsKt.getLocalColors())).h(), composer, 440, 0);
        }
    }

    public NavigationLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
