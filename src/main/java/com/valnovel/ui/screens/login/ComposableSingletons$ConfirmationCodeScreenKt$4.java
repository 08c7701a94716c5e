package com.valnovel.ui.screens.login;

import androidx.activity.q_2;
import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;

import com.openy.keyring.R;
import com.valnovel.ui.util.components.TextKt;

import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import t1.p_2;

import za.Unit;

final class ComposableSingletons$ConfirmationCodeScreenKt$4 extends Lambda implements Function3 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$4 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$4();

    public ComposableSingletons$ConfirmationCodeScreenKt$4() {
        super(3);
    }

    @Override // mb.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((z1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(z1_2 buttonScope, Composer composer, int i) {
        Intrinsics.f(buttonScope, "$this$DefaultButton");
        // The skip path needs i & 81 to equal 16 and composer.t() to return true. For example, i =
        // 16 can skip, while i = 17 gives 17 and always draws the use_flashcall label.
        if ((i & 81) != 16 || !composer.t()) {
            TextKt.DefaultText_CIv1rSQ(g_2.O(R.string.use_flashcall, composer), null, 0L, q_2.E(14), p_2.d, null, null, false, composer, 27648, 230);
            return;
        }
        composer.w();
    }
}
