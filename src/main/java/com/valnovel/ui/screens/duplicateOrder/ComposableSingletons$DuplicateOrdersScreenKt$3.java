/*
 * Lazy-list item content that emits a single spacer padded through PaddingKt.j, with 16 as the
 * fourth padding value and zeros for the other three. ComposableSingletons$DuplicateOrdersScreenKt
 * wraps INSTANCE as lambda_3.
 */
package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class ComposableSingletons$DuplicateOrdersScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$DuplicateOrdersScreenKt$3 INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt$3();

    public ComposableSingletons$DuplicateOrdersScreenKt$3() {
        super(3);
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // As in the other items, a skipping composer with masked changed bits equal to 16 keeps
        // the earlier spacer untouched.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        // No size modifier is applied, so only the single nonzero padding value gives this spacer
        // any extent.
        SpacerKt.Spacer(PaddingKt.j(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16, 7), composer, 6);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
