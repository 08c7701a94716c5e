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

final class ComposableSingletons$ConfirmationCodeScreenKt$5 extends Lambda implements Function3 {
    public static final ComposableSingletons$ConfirmationCodeScreenKt$5 INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt$5();

    public ComposableSingletons$ConfirmationCodeScreenKt$5() {
        super(3);
    }

    @Override // mb.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((z1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(z1_2 buttonScope, Composer composer, int i) {
        Intrinsics.f(buttonScope, "$this$DefaultButton");
        // The same test as the flashcall button: i = 16 can skip if composer.t() is true, and i =
        // 80 gives 80 and draws the resend_code label.
        if ((i & 81) != 16 || !composer.t()) {
            TextKt.DefaultText_CIv1rSQ(g_2.O(R.string.resend_code, composer), null, 0L, q_2.E(14), p_2.d, null, null, false, composer, 27648, 230);
            return;
        }
        composer.w();
    }
}
