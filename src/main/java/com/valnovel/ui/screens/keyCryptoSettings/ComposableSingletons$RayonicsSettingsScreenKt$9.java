package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import mb.p_2;

import nb.l_2;

import za.n_2;

/**
 * Two-argument lambda that shows card_id_hint with the modifier named start.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$9 extends l_2 implements p_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$9 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$9();

    public ComposableSingletons$RayonicsSettingsScreenKt$9() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // 14 is binary 1110: only the first value, 3, is used, and the three zeros are
        // placeholders.
        Modifier start = o1_2.j(Modifier.Companion.c, 3, 0.0F, 0.0F, 0.0F, 14);
        // 252 is binary 11111100: bits 0 and 1 are clear for the text and start, and the other six
        // values are placeholders.
        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.card_id_hint, composer), start, 0L, 0L, null, null,
                null, false, composer, 48, 252);
    }
}
