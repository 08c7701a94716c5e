package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import com.valnovel.ui.util.components.TextKt;

import mb.q_2;

import nb.k_2;
import nb.l_2;

import za.n_2;

/**
 * Label content for a DefaultButton row showing start_scan_cards; super(3) matches the three
 * arguments invoke takes.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$5 extends l_2 implements q_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$5 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$5();

    public ComposableSingletons$RayonicsSettingsScreenKt$5() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return n_2.a;
    }

    public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
        k_2.f($this$DefaultButton, "$this$DefaultButton");
        // Mask 81 is binary 1010001. The early return needs bit 4 alone, a value of 16, with
        // composer.t() true.
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // 254 is binary 11111110, so only the text is used and the seven values after it are
        // placeholders.
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.start_scan_cards, composer), null, 0L, 0L, null, null,
                null, false, composer, 0, 254);
    }
}
