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

final class ComposableSingletons$ConfirmationCodeScreenKt$2 extends Lambda implements Function4 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$2 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$2();

    public ComposableSingletons$ConfirmationCodeScreenKt$2() {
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
     * The body is the same as in $1 and $3, so changing one leaves the others as they are. Flags:
     * ((i >> 3) & 14) | 3072, e.g. i = 32 gives 4 | 3072 = 3076.
     */
    public final void invoke(o_2 animatedContentScope, String text, Composer composer, int i) {
        Intrinsics.f(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.f(text, "it");
        TextKt.DefaultText_CIv1rSQ(text, null, ((Colors) composer.J(ColorsKt.getLocalColors())).c(), q_2.E(14), null, null, null, false, composer, ((i >> 3) & 14) | 3072, 242);
    }
}
