/*
 * Lazy-list item content that emits only an empty spacer, whose modifier comes from SizeKt.h with
 * 8. ComposableSingletons$DuplicateOrdersScreenKt wraps INSTANCE as lambda_2.
 */
package com.valnovel.ui.screens.duplicateOrder;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class ComposableSingletons$DuplicateOrdersScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$DuplicateOrdersScreenKt$2 INSTANCE = new ComposableSingletons$DuplicateOrdersScreenKt$2();

    public ComposableSingletons$DuplicateOrdersScreenKt$2() {
        super(3);
    }

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // This is the same skip rule as the image item: when the masked changed bits equal 16 and
        // the composer is skipping, the spacer from the previous run is kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        int modifierMarker = Modifier.a_5;
        // The spacer takes no content, and 6 is passed as its changed value.
        SpacerKt.Spacer(SizeKt.h(Modifier.Companion, 8), composer, 6);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
