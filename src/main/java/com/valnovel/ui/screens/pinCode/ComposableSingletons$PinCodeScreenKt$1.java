package com.valnovel.ui.screens.pinCode;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;
import com.valnovel.ui.util.components.TextKt;

import mb.q_2;

import nb.k_2;
import nb.l_2;

import t1.p_2;

import za.n_2;

final class ComposableSingletons$PinCodeScreenKt$1 extends l_2 implements q_2<z1_2, Composer, Integer, n_2> {
    public static final ComposableSingletons$PinCodeScreenKt$1 INSTANCE = new ComposableSingletons$PinCodeScreenKt$1();

    public ComposableSingletons$PinCodeScreenKt$1() {
        super(3);
    }

    /**
     * Boxed entry point. A null num throws NullPointerException on unboxing.
     */
    @Override
    public n_2 invoke(z1_2 rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return n_2.a;
    }

    public final void invoke(z1_2 rowScope, Composer $composer, int $changed) {
        k_2.f(rowScope, "$this$DefaultButton");
        // When this test fails, the body is not drawn and only w() runs.
        if (((81 & $changed) != 16) || !$composer.t()) {
            f0_2$b runtimeState = f0_2.a_5;
            TextKt.DefaultText_CIv1rSQ(g_2.O(R.string.exit, $composer), null, 0L, androidx.activity.q_2.E(16), p_2.c, null, null, false, $composer, 27648, 230);
            // This empty trailing text matches the one in the back button, so change the two
            // together.
            TextKt.DefaultText_CIv1rSQ("", g_2.n(Modifier.a_2.c, 0.0F), 0L, androidx.activity.q_2.E(32), p_2.c, null, null, false, $composer, 27702, 228);
            return;
        }
        $composer.w();
    }
}
