package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.foundation.x0_2;
import androidx.compose.material3.a0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import l1.b_2;

import mb.q_2;

import nb.k_2;
import nb.l_2;

import za.n_2;

/**
 * Three-argument lambda over an a0_2 receiver that draws ic_distance_picker; super(3) matches
 * invoke's three arguments.
 */
final class ComposableSingletons$LockSettingsScreenKt$2 extends l_2 implements q_2 {
    public static final ComposableSingletons$LockSettingsScreenKt$2 INSTANCE = new ComposableSingletons$LockSettingsScreenKt$2();

    public ComposableSingletons$LockSettingsScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((a0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return n_2.a;
    }

    public final void invoke(a0_2 it, Composer composer, int changed) {
        k_2.f(it, "it");
        // Mask 81 is binary 1010001. The early return needs bit 4 alone, a value of 16, and
        // composer.t() to be true.
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // 124 is binary 1111100: bits 2 to 6 are set, so only the first two values are used and
        // the five after them are placeholders.
        x0_2.a(b_2.a(com.openy.keyring.R.drawable.ic_distance_picker, composer), "", null, null, null, 0.0F, null,
                composer, 56, 124);
    }
}
