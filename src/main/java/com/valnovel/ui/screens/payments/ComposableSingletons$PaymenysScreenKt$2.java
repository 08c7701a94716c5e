/*
 * Draws one image as the body of animated content: the int argument is taken as a drawable
 * resource id, loaded through painterResource and shown with an empty description. Its modifier
 * comes from calling a on the AnimatedContentScope with the label "animateEnterExit" and two
 * transitions, each formed by joining two EnterExitTransitionKt results with b.
 */
package com.valnovel.ui.screens.payments;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$PaymenysScreenKt$2 extends Lambda<Unit> implements Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> {
    public static final ComposableSingletons$PaymenysScreenKt$2 INSTANCE = new ComposableSingletons$PaymenysScreenKt$2();

    public ComposableSingletons$PaymenysScreenKt$2() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(AnimatedContentScope animatedContentScope, Integer num, Composer composer, Integer num2) {
        // Both Integers are unboxed here, so a null content value or a null flag throws
        // NullPointerException before any drawing.
        invoke(animatedContentScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the button content, this overload has no skipping check, so each call reaches the
     * image.
     */
    public final void invoke(AnimatedContentScope $this$AnimatedContent, int it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        boolean marker = ComposerKt.isTraceInProgress();
        Modifier modifier = $this$AnimatedContent.a(Modifier.Companion, EnterExitTransitionKt.d(null, 3).b(EnterExitTransitionKt.f(null, 0.0F, 7)), EnterExitTransitionKt.e(null, 3).b(EnterExitTransitionKt.g()), "animateEnterExit");
        // it goes straight to painterResource, so each content value must be a drawable resource
        // id.
        ImageKt.a(PainterResources_androidKt.painterResource(it, composer, 0), "", modifier, null, null, 0.0F, null, composer, 56, 120);
    }
}
