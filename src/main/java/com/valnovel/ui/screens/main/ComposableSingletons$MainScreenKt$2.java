package com.valnovel.ui.screens.main;

import androidx.compose.material.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.b_2;

import m.l0_2;
import m.o_2;

/**
 * AnimatedContent body held by lambda_2; draws the icon resource given as the target state. Same
 * body as $3, but a separate instance.
 */
final class ComposableSingletons$MainScreenKt$2 extends Lambda implements Function4<o_2, Integer, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainScreenKt$2 INSTANCE = new ComposableSingletons$MainScreenKt$2();

    public ComposableSingletons$MainScreenKt$2() {
        super(4);
    }

    @Override
    public Unit invoke(o_2 scope, Integer iconRes, Composer composer, Integer changed) {
        // A null boxed iconRes or changed throws NullPointerException on unboxing.
        invoke(scope, iconRes.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 AnimatedContent, int iconRes, Composer composer, int changed) {
        Intrinsics.f(AnimatedContent, "$this$AnimatedContent");
        f0_2$b marker = f0_2.a_5;
        // The modifier comes from the AnimatedContent receiver, so the icon's enter and exit
        // follow that scope.
        Modifier modifier = AnimatedContent.a(Modifier.Companion.c, l0_2.f(null, 0.0f, 7), l0_2.g(), "animateEnterExit");
        b3_2.a(b_2.a(iconRes, composer), "", modifier, 0L, composer, 56, 8);
    }
}
