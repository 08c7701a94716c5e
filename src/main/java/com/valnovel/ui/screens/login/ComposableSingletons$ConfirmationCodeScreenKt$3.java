/*
 * Shows an AnimatedContent String as 14 sp text colored with c() from the current Colors. The
 * Object bridge unpacks the scope, text, composer and changed value, and the typed invoke draws
 * the text on every call once both object arguments pass the null checks.
 */
package com.valnovel.ui.screens.login;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ComposableSingletons$ConfirmationCodeScreenKt$3 extends Lambda implements Function4 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$3 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$3();

    public ComposableSingletons$ConfirmationCodeScreenKt$3() {
        super(4);
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedContentScope, String text, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        // A null text throws here, before any Colors value is read from the composer.
        Intrinsics.checkNotNullParameter(text, "it");
        // With i = 112, 112 >> 3 is 14, 14 & 14 is 14, and the flags become 14 | 3072 = 3086; bits
        // of i outside that range are dropped.
        TextKt.DefaultText_CIv1rSQ(text, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).c(), TextUnitKt.getSp(14), null, null, null, false, composer, ((i >> 3) & 14) | 3072, 242);
    }
}
