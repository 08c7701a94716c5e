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

import t1.p_2;

import za.n_2;

/**
 * Label content for a DefaultButton row showing add_card_from_clipboard; super(3) matches the
 * three arguments invoke takes.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$3 extends l_2 implements q_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$3 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$3();

    public ComposableSingletons$RayonicsSettingsScreenKt$3() {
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
        // 238 is binary 11101110: bits 0 and 4 are clear for the text and p_2.g, which leaves six
        // placeholder arguments.
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.add_card_from_clipboard, composer), null, 0L, 0L,
                p_2.g, null, null, false, composer, 24576, 238);
    }
}
