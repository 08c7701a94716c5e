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

final class ComposableSingletons$ConfirmationCodeScreenKt$3 extends Lambda implements Function4 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$3 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$3();

    public ComposableSingletons$ConfirmationCodeScreenKt$3() {
        super(4);
    }

    @Override // mb.Function4
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((o_2) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The body is the same as in $1 and $2 and always draws. Flags: ((i >> 3) & 14) | 3072, e.g. i
     * = 64 gives 8 | 3072 = 3080.
     */
    public final void invoke(o_2 animatedContentScope, String text, Composer composer, int i) {
        Intrinsics.f(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.f(text, "it");
        TextKt.DefaultText_CIv1rSQ(text, null, ((Colors) composer.J(ColorsKt.getLocalColors())).c(), q_2.E(14), null, null, null, false, composer, ((i >> 3) & 14) | 3072, 242);
    }
}
