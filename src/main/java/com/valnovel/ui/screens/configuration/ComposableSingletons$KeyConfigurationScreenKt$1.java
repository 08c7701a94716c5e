/*
 * A reusable Compose item lambda for a lazy list. It emits one Spacer with the bare Modifier and
 * is exposed through ComposableSingletons$KeyConfigurationScreenKt as lambda_1. The untyped invoke
 * casts its arguments and hands them to the typed invoke. The typed invoke either skips the group
 * or draws the spacer.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class ComposableSingletons$KeyConfigurationScreenKt$1 extends Lambda implements Function3 {
    /**
     * One shared instance serves every use, so no lambda object is allocated per composition.
     */
    public static final ComposableSingletons$KeyConfigurationScreenKt$1 INSTANCE = new ComposableSingletons$KeyConfigurationScreenKt$1();

    public ComposableSingletons$KeyConfigurationScreenKt$1() {
        // Arity 3 matches Function3: scope, composer and the int flags.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point. It casts the three arguments and unboxes the int flags, then always
        // returns Unit.INSTANCE.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        // Throws before touching the composer if the item scope is null.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip the content when nothing changed and the composer may skip
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            int uiFlag = Modifier.a_5;
            // Gets the bare Modifier.Companion with no size applied, so the spacer's extent is
            // whatever Spacer does by default.
            SpacerKt.Spacer(Modifier.Companion, composer, 6);
        }
    }
}
