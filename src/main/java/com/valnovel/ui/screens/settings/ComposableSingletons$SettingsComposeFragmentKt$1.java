package com.valnovel.ui.screens.settings;

import androidx.activity.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import animation.AnimatedContentScope;
import animation.FadeAnimations;

import functions.Function4;

import jvm.Intrinsics;
import jvm.Lambda;

import text.FontWeight;

import core.Unit;

final class ComposableSingletons$SettingsComposeFragmentKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$SettingsComposeFragmentKt$1 INSTANCE = new ComposableSingletons$SettingsComposeFragmentKt$1();

    public ComposableSingletons$SettingsComposeFragmentKt$1() {
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (String) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }

    /**
     * Draws the current targetCount as bold text at size 12. Each new value fades in while the old
     * one fades out.
     */
    public final void invoke(AnimatedContentScope AnimatedContent, String targetCount, Composer composer, int i) {
        Intrinsics.f(AnimatedContent, "$this$AnimatedContent");
        Intrinsics.f(targetCount, "targetCount");
        f0_2.b marker = f0_2.a_5;
        // i >> 3 & 0xe moves the change bits of targetCount, the second parameter, into the
        // first-argument slot of the text call. These are the bits 0x70 down to 0xe.
        TextKt.DefaultText_CIv1rSQ(targetCount, AnimatedContent.a(Modifier.Companion.c, FadeAnimations.fadeIn(null, 0.0F, 7), FadeAnimations.fadeOut(), "animateEnterExit"), 0L, q_2.E(12), FontWeight.f, null, null, false, composer, i >> 3 & 0xe | 0x6c00, 228);
    }
}
