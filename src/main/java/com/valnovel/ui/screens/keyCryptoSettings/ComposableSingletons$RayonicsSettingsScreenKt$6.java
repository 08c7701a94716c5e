package com.valnovel.ui.screens.keyCryptoSettings;

import ac.r0_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$b;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import f1.c0_2;
import f1.t_2;

import h1.b0_2$a;
import h1.g_2;
import h1.g_2$a_2$a;

import mb.p_2;

import n0.a_2;
import n0.b_2;

import nb.k_2;
import nb.l_2;

import za.n_2;

/**
 * Two-argument lambda that builds a column using fillMaxSize, top and CenterHorizontally. The
 * column holds the j_2.a element and then the rayonics_state_connecting text.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$6 extends l_2 implements p_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$6 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$6();

    public ComposableSingletons$RayonicsSettingsScreenKt$6() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return n_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 is binary 1011. The whole column is skipped only when the masked value is 2 and
        // composer.t() is true.
        if ((changed & 11) == 2 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        Modifier.Companion modifierCompanion = Modifier.Companion.c;
        Modifier fillMaxSize = c2_2.e(modifierCompanion);
        f_2$b top = f_2.e;
        b_2.a_2 CenterHorizontally = a_2.a_3.n;
        composer.e(-483455358);
        c0_2 rememberedValue = q_2.a(top, CenterHorizontally, composer);
        composer.e(-1323940314);
        int compositeKeyHash = o_2.I(composer);
        a2_2 localMap = composer.z();
        g_2.r.getClass();
        b0_2$a constructor = g_2.a_2.b_4;
        i0.a_2 materializerOf = t_2.b(fillMaxSize);
        // Emit the column's layout node
        if (!(composer.v() instanceof d_2)) {
            o_2.O();
            // throw null raises NullPointerException, so nothing below runs unless composer.v() is
            // a d_2.
            throw null;
        }
        composer.s();
        if (composer.n()) {
            composer.m(constructor);
        } else {
            composer.A();
        }
        r0_2.J(composer, rememberedValue, g_2.a_2.f_4);
        r0_2.J(composer, localMap, g_2.a_2.e_4);
        g_2$a_2$a setCompositeKeyHash = g_2.a_2.i;
        // The b_2.h call runs only when composer.n() is true or the value from composer.f()
        // differs from compositeKeyHash. An unchanged hash is not written again.
        if (composer.n() || !k_2.a(composer.f(), compositeKeyHash)) {
            android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        // The j_2.a element and the text are emitted between this call and d_2.k(composer), the
        // same pairing the AnimatedContent lambda uses. Keep d_2.k last.
        androidx.appcompat.view.d_2.i(0, materializerOf, new w2_2<>(composer), composer, 2058660585);
        androidx.compose.material3.j_2.a(c2_2.o(modifierCompanion, 32), ((d1_2) composer.J(e1_2.a_5)).h(), 1, 0L, 0,
                composer, 390, 24);
        // 13 is binary 1101: only the second value, 16, is used, and the three zeros are
        // placeholders.
        Modifier textModifier = o1_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
        // 236 is binary 11101100: bits 0, 1 and 4 are clear for the text, textModifier and
        // t1.p_2.g, and the other five values are placeholders.
        TextKt.DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.rayonics_state_connecting,
                composer), textModifier, 0L, 0L, t1.p_2.g, null, null, false, composer, 24624, 236);
        androidx.appcompat.view.d_2.k(composer);
    }
}
