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
 * Label content for a DefaultButton row showing copy_rayonics_cards; super(3) matches the three
 * arguments invoke takes.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$2 extends l_2 implements q_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$2 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$2();

    public ComposableSingletons$RayonicsSettingsScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return n_2.a;
    }

    public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
        k_2.f($this$DefaultButton, "$this$DefaultButton");
        // Mask 81 is binary 1010001. The label is skipped only when the masked value is 16 and
        // composer.t() is true.
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // 238 is binary 11101110: the text and p_2.g clear bits 0 and 4, and the remaining six
        // arguments are placeholders.
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.copy_rayonics_cards, composer), null, 0L, 0L, p_2.g,
                null, null, false, composer, 24576, 238);
    }
}
