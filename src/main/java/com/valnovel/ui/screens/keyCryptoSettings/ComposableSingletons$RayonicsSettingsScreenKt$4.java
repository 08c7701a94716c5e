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
 * Label content for a DefaultButton row showing enter_card_manually; super(3) matches the three
 * arguments invoke takes.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$4 extends l_2 implements q_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$4 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$4();

    public ComposableSingletons$RayonicsSettingsScreenKt$4() {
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
        // No p_2.g is passed here, so 254, binary 11111110, leaves only bit 0 clear and only the
        // text is used.
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.enter_card_manually, composer), null, 0L, 0L, null,
                null, null, false, composer, 0, 254);
    }
}
