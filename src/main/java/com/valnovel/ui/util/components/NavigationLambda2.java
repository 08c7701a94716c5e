package com.valnovel.ui.util.components;

import androidx.compose.material.b3_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import l1.b_2;

import mb.p_2;

import nb.l_2;

import za.n_2;

final class NavigationLambda2 extends l_2 implements p_2 {
    public static final NavigationLambda2 INSTANCE = new NavigationLambda2();

    public final void invoke(j_2 composer, int changed) {
        // This is the same test as in NavigationLambda1. When it fails, the ic_back drawable is
        // drawn again.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            e_2.a_2 modifier = e_2.a_2.c;
            // 440 is 0x1B8. The slots for "" (0x30) and the modifier (0x180) are filled, and the
            // painter slot carries only 0x8.
            b3_2.a(b_2.a(com.openy.keyring.R.drawable.ic_back, composer), "", modifier,
                    ((d1_2) composer.J(e1_2.a_5)).h(), composer, 440, 0);
        }
    }

    public NavigationLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((j_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }
}
