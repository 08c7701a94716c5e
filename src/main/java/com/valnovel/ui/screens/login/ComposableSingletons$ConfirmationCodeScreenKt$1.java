package com.valnovel.ui.screens.login;

import androidx.activity.q_2;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.util.components.TextKt;

import m.o_2;

import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

final class ComposableSingletons$ConfirmationCodeScreenKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$1 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$1();

    public ComposableSingletons$ConfirmationCodeScreenKt$1() {
        super(4);
    }

    /**
     * Wrong argument types throw ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override // mb.Function4
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((o_2) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This always draws, with no branch on i. The flags passed on are ((i >> 3) & 14) | 3072,
     * which keeps bits 16, 32 and 64 of i. For example, i = 16 gives 2 | 3072 = 3074.
     */
    public final void invoke(o_2 animatedContentScope, String text, Composer composer, int i) {
        Intrinsics.f(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.f(text, "it");
        TextKt.DefaultText_CIv1rSQ(text, null, ((Colors) composer.J(ColorsKt.getLocalColors())).c(), q_2.E(14), null, null, null, false, composer, ((i >> 3) & 14) | 3072, 242);
    }
}
