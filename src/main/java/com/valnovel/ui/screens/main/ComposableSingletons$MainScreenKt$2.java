/*
 * Draws an icon from an integer drawable resource id inside an AnimatedContent scope. The icon
 * gets a modifier that the scope builds under the label animateEnterExit from the transitions
 * returned by EnterExitTransitionKt.f and g.
 */
package com.valnovel.ui.screens.main;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.AnimatedContentScope;

final class ComposableSingletons$MainScreenKt$2 extends Lambda<Unit> implements Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainScreenKt$2 INSTANCE = new ComposableSingletons$MainScreenKt$2();

    public ComposableSingletons$MainScreenKt$2() {
        super(4);
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, Integer iconRes, Composer composer, Integer changed) {
        invoke(scope, iconRes.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope AnimatedContent, int iconRes, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        boolean marker = ComposerKt.isTraceInProgress();
        // Built afresh on each call from Modifier.Companion, so the icon gets no modifier from the
        // caller.
        Modifier modifier = AnimatedContent.a(Modifier.Companion, EnterExitTransitionKt.f(null, 0.0f, 7), EnterExitTransitionKt.g(), "animateEnterExit");
        IconKt.a(PainterResources_androidKt.painterResource(iconRes, composer, 0), "", modifier, 0L, composer, 56, 8);
    }
}
