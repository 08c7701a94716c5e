/*
 * Renders the String that an AnimatedContent transition hands in as text. The generic invoke casts
 * its four arguments to the scope, String, Composer and flags. The typed invoke rejects a null
 * scope or String and then calls DefaultText_CIv1rSQ with the text and the theme Colors' h()
 * value. It has no skip check, unlike the two-argument bodies.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$OnlineOpenApplicationKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$OnlineOpenApplicationKt$1 INSTANCE = new ComposableSingletons$OnlineOpenApplicationKt$1();

    public final void invoke(AnimatedContentScope animatedContent, String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(text, "it");
        boolean LockMessage = ComposerKt.isTraceInProgress();
        // (changed >> 3) & 14 shifts the String's flag bits down one three-bit slot, to where
        // DefaultText_CIv1rSQ reads its first argument; for changed = 48 this gives 6 & 14 = 6.
        TextKt.DefaultText_CIv1rSQ(text, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).h(), 0L, null, null, null, false, composer, (changed >> 3) & 14, 250);
    }

    public ComposableSingletons$OnlineOpenApplicationKt$1() {
        super(4);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        invoke((AnimatedContentScope) arg1, (String) arg2, (Composer) arg3, ((Number) arg4).intValue());
        return Unit.INSTANCE;
    }
}
