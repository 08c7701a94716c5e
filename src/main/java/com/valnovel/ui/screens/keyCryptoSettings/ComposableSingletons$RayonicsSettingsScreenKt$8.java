package com.valnovel.ui.screens.keyCryptoSettings;

import ac.r0_2;

import android.support.v4.media.b_2;

import androidx.activity.q_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.i_2;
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

import m.o_2;

import mb.r_2;

import n0.a_2;

import nb.k_2;
import nb.l_2;

import t1.p_2;

import y1.h_2;

import za.n_2;

/**
 * Four-argument lambda, so super(4), that receives the AnimatedContent scope and the current int
 * value. It shows that value as text in a box.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$8 extends l_2 implements r_2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$8 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$8();

    public ComposableSingletons$RayonicsSettingsScreenKt$8() {
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((o_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return n_2.a;
    }

    /**
     * There is no skip check on changed here, unlike the other lambdas, so every call emits the
     * box and the text.
     */
    public final void invoke(o_2 $this$AnimatedContent, int value, Composer composer, int changed) {
        k_2.f($this$AnimatedContent, "$this$AnimatedContent");
        f0_2$b marker = f0_2.a_5;
        Modifier.Companion modifierCompanion = Modifier.Companion.c;
        Modifier boxModifier = c2_2.e(modifierCompanion);
        composer.e(733328855);
        c0_2 rememberedValue = i_2.c(a_2.a_3.a, false, composer);
        composer.e(-1323940314);
        int compositeKeyHash = androidx.activity.o_2.I(composer);
        a2_2 localMap = composer.z();
        g_2.r.getClass();
        b0_2$a constructor = g_2.a_2.b_4;
        i0.a_2 materializerOf = t_2.b(boxModifier);
        // Emit the box's layout node
        if (!(composer.v() instanceof d_2)) {
            androidx.activity.o_2.O();
            // throw null raises NullPointerException, so the box is emitted only when composer.v()
            // is a d_2.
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
        // The hash is written only for a new node or when composer.f() differs from
        // compositeKeyHash.
        if (composer.n() || !k_2.a(composer.f(), compositeKeyHash)) {
            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.appcompat.view.d_2.i(0, materializerOf, new w2_2<>(composer), composer, 2058660585);
        Modifier align = androidx.compose.foundation.layout.l_2.a.b(modifierCompanion, a_2.a_3.e);
        // This gives the plain decimal form: 7 becomes "7" and -12 becomes "-12".
        String text = String.valueOf(value);
        p_2 fontWeight = p_2.h;
        // 196 is binary 11000100: bits 2, 6 and 7 are set, so 0L, null and false are placeholders.
        // The text, align, q_2.E(32), fontWeight and h_2(3) are used.
        TextKt.DefaultText_CIv1rSQ(text, align, 0L, q_2.E(32), fontWeight, new h_2(3), null, false, composer, 27648, 196);
        androidx.appcompat.view.d_2.k(composer);
    }
}
