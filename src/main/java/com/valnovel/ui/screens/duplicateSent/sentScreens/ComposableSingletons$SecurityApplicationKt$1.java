/*
 * Shared composable body that shows the fixed label "Notes for Security Guard". The generic invoke
 * unboxes the Composer and the flags for the typed invoke. The typed invoke skips its group when
 * allowed and otherwise calls DefaultText_CIv1rSQ with only the text and the composer set.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$SecurityApplicationKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$SecurityApplicationKt$1 INSTANCE = new ComposableSingletons$SecurityApplicationKt$1();

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when inputs are unchanged and skipping is allowed
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean LockMessage = ComposerKt.isTraceInProgress();
            // Unlike the AnimatedContent bodies, the text here is a literal and no theme color is
            // read, so 0L goes into both long slots.
            TextKt.DefaultText_CIv1rSQ("Notes for Security Guard", null, 0L, 0L, null, null, null, false, composer, 6, 254);
        }
    }

    public ComposableSingletons$SecurityApplicationKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        invoke((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }
}
