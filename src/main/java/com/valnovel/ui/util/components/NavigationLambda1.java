package com.valnovel.ui.util.components;

import androidx.compose.runtime.j_2;

import mb.p_2;

import nb.l_2;

import za.n_2;

final class NavigationLambda1 extends l_2 implements p_2 {
    public static final NavigationLambda1 INSTANCE = new NavigationLambda1();

    public NavigationLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((j_2) composer, ((Number) changed).intValue());
        return n_2.a;
    }

    // Empty content: only skips when nothing changed.
    public final void invoke(j_2 composer, int changed) {
        // 0xb keeps bits 0, 1 and 3. Values such as 2 or 6 pass, while 3 or 10 fail.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.w();
        }
    }
}
