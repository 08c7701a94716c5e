package com.valnovel.ui.screens.pinCode;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.material.Colors;
import androidx.compose.material.b3_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import com.openy.keyring.R;
import com.valnovel.ui.util.components.TextKt;

import l1.b_2;

import mb.q_2;

import nb.k_2;
import nb.l_2;

import t1.p_2;

import za.n_2;

/**
 * Row content for the back button. It is the back icon, with an empty description, in place of the
 * exit label, followed by the same trailing empty text as the exit button.
 */
final class ComposableSingletons$PinCodeScreenKt$2 extends l_2 implements q_2<z1_2, Composer, Integer, n_2> {
    public static final ComposableSingletons$PinCodeScreenKt$2 INSTANCE = new ComposableSingletons$PinCodeScreenKt$2();

    public ComposableSingletons$PinCodeScreenKt$2() {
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
        if (((81 & $changed) != 16) || !$composer.t()) {
            f0_2$b runtimeState = f0_2.a_5;
            // The icon colour is read from the current Colors, so it follows the active theme
            // rather than a fixed value.
            b3_2.a(b_2.a(R.drawable.ic_back, $composer), "", Modifier.a_2.c, ((Colors) $composer.J(e1_2.a_5)).h(), $composer, 440, 0);
            // Keep this in step with the trailing text of the exit button.
            TextKt.DefaultText_CIv1rSQ("", g_2.n(Modifier.a_2.c, 0.0F), 0L, androidx.activity.q_2.E(32), p_2.c, null, null, false, $composer, 27702, 228);
            return;
        }
        $composer.w();
    }
}
