package com.valnovel.ui.screens.payments;

import ac.r0_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$b;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material.b3_2;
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

import mb.Function3;

import n0.a_2;
import n0.b_2;

import nb.Intrinsics;
import nb.Lambda;

import t1.p_2;

import za.Unit;

final class ComposableSingletons$PaymenysScreenKt$1 extends Lambda implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PaymenysScreenKt$1 INSTANCE = new ComposableSingletons$PaymenysScreenKt$1();

    public ComposableSingletons$PaymenysScreenKt$1() {
        super(3);
    }

    @Override // mb.Function3
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.a;
    }

    /**
     * Pay button content: a row that fills the button width, with the pay text first and the card
     * icon after it.
     */
    public final void invoke(RowScope $this$DefaultButton, Composer composer, int i) {
        Intrinsics.f($this$DefaultButton, "$this$DefaultButton");
        if ((i & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2$b marker = f0_2.a_5;
        // Full-width row holding the pay label and the card icon
        Modifier.Companion companion = Modifier.Companion.c;
        Modifier rowModifier = c2_2.f(companion, 1.0F);
        f_2$b horizontalArrangement = f_2.e;
        b_2.b_3 verticalAlignment = a_2.a_3.k;
        composer.e(693286680);
        c0_2 measurePolicy = x1_2.a(horizontalArrangement, verticalAlignment, composer);
        composer.e(-1323940314);
        int compositeKeyHash = o_2.I(composer);
        a2_2 localMap = composer.z();
        b0_2$a nodeFactory = g_2.a_2.b_4;
        i0.a_2 materializer = t_2.b(rowModifier);
        // Throwing null ends execution here whenever composer.v() is not a d_2, so the
        // row-building steps below never run in that case.
        if (!(composer.v() instanceof d_2)) {
            o_2.O();
            throw null;
        }
        composer.s();
        // composer.m(nodeFactory) is called only when composer.n() holds; otherwise composer.A()
        // is called instead.
        if (composer.n()) {
            composer.m(nodeFactory);
        } else {
            composer.A();
        }
        r0_2.J(composer, measurePolicy, g_2.a_2.f_4);
        r0_2.J(composer, localMap, g_2.a_2.e_4);
        g_2$a_2$a keyHashSetter = g_2.a_2.i;
        // The key hash is written on first creation or when the stored value differs from
        // compositeKeyHash, so an unchanged hash skips the write.
        if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
            android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
        }
        androidx.appcompat.view.d_2.i(0, materializer, new w2_2<>(composer), composer, 2058660585);
        // The label is drawn before the icon, which sets their order in the row.
        TextKt.DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.pay, composer), null, 0L, androidx.activity.q_2.E(17), p_2.h, null, null, false, composer, 27648, 230);
        Modifier iconModifier = o1_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14);
        // The empty string is the icon's description; iconModifier gives it a leading 8 through
        // o1_2.j.
        b3_2.a(l1.b_2.a(com.openy.keyring.R.drawable.ic_card, composer), "", iconModifier, 0L, composer, 440, 8);
        androidx.appcompat.view.d_2.k(composer);
    }
}
