package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.appcompat.widget.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import com.valnovel.ui.util.components.TextKt;

import mb.p_2;

import nb.l_2;

import za.n_2;

/**
 * Two-argument lambda that shows the lock_name string; super(2) matches the two arguments invoke
 * takes.
 */
final class ComposableSingletons$LockSettingsScreenKt$1 extends l_2 implements p_2 {
    public static final ComposableSingletons$LockSettingsScreenKt$1 INSTANCE = new ComposableSingletons$LockSettingsScreenKt$1();

    public ComposableSingletons$LockSettingsScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException; a null second argument throws
        // NullPointerException from intValue.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 is binary 1011. The early return needs those bits to read exactly 2 and
        // composer.t() to be true.
        if ((changed & 11) == 2 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // 254 is binary 11111110: only bit 0 is clear, matching that only the text is passed and
        // the other seven values are placeholders.
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.lock_name, composer), null, 0L, 0L, null, null, null,
                false, composer, 0, 254);
    }
}
