package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import com.valnovel.ui.util.components.TextKt;

import m.o_2;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$OnlineOpenApplicationKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$OnlineOpenApplicationKt$1 INSTANCE = new ComposableSingletons$OnlineOpenApplicationKt$1();

    /**
     * This draws the text on every call, with no skip check. Example: changed = 48 gives (48 >> 3)
     * & 14 = 6, which moves the bits passed in for text into the slot of DefaultText's first
     * argument.
     */
    public final void invoke(o_2 animatedContent, String text, Composer composer, int changed) {
        // A null receiver or text throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(text, "it");
        f0_2$b LockMessage = f0_2.a_5;
        TextKt.DefaultText_CIv1rSQ(text, null, ((d1_2) composer.consume(e1_2.a_5)).h(), 0L, null, null, null, false, composer, (changed >> 3) & 14, 250);
    }

    public ComposableSingletons$OnlineOpenApplicationKt$1() {
        super(4);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        invoke((o_2) arg1, (String) arg2, (Composer) arg3, ((Number) arg4).intValue());
        return Unit.INSTANCE;
    }
}
