package com.valnovel.ui.screens.newKey;

import ac.r0_2;

import android.support.v4.media.b_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.e_2;

import com.valnovel.ui.util.components.ButtonDefaultsTypes;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.Size;
import com.valnovel.ui.util.components.TextKt;

import f1.c0_2;
import f1.t_2;

import h1.b0_2$a;
import h1.g_2;
import h1.g_2$a_2$a;

import mb.Function0;
import mb.Function1;
import mb.Function3;

import n0.a_2;

import nb.Intrinsics;
import nb.Lambda;

import r.c_2;

import t1.p_2;

import za.Unit;

/**
 * Last list item: a 32 spacer, a heading from R.string.key, and the QR-code button.
 */
final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3 extends Lambda implements Function3 {
    public final Function1<String, Unit> $openBottomSheet;
    public final int $$dirty;

    public final void invoke(c_2 item, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            f0_2$b traceInfo = f0_2.a_5;
            e_2.a_2 modifierCompanion = e_2.a_2.c;
            float topPadding = 32;
            // The spacer and the heading's top padding both use 32, giving 64 between the last
            // device row and the heading.
            androidx.activity.q_2.i(c2_2.g(c2_2.h(modifierCompanion, topPadding)), composer, 6);
            e_2 columnModifier = c2_2.f(modifierCompanion, 1.0f);
            Function1<String, Unit> function1 = this.$openBottomSheet;
            composer.e(-483455358);
            c0_2 columnPolicy = androidx.compose.foundation.layout.q_2.a(f_2.c, a_2.a_3.m, composer);
            composer.e(-1323940314);
            int compositeHash = o_2.I(composer);
            a2_2 locals = composer.z();
            g_2.r.getClass();
            b0_2$a nodeFactory = g_2.a_2.b_4;
            i0.a_2 content = t_2.b(columnModifier);
            if (!(composer.v() instanceof d_2)) {
                o_2.O();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeFactory);
            } else {
                composer.A();
            }
            r0_2.J(composer, columnPolicy, g_2.a_2.f_4);
            r0_2.J(composer, locals, g_2.a_2.e_4);
            g_2$a_2$a setHash = g_2.a_2.i;
            if (composer.n() || !Intrinsics.areEqual(composer.f(), Integer.valueOf(compositeHash))) {
                b_2.h(compositeHash, composer, compositeHash, setHash);
            }
            androidx.appcompat.view.d_2.i(0, content, new w2_2<>(composer), composer, 2058660585);
            e_2 titleModifier = o1_2.j(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            String title = androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.key, composer);
            long titleColor = ((d1_2) composer.J(e1_2.a_5)).g();
            p_2 fontWeight = p_2.f;
            TextKt.DefaultText_CIv1rSQ(title, titleModifier, titleColor, androidx.activity.q_2.E(16), fontWeight, null,
                    null, false, composer, 27696, 224);
            // The button reuses the device-tile shadow and size, with 8 top padding under the
            // heading.
            e_2 customShadow = NewKeyChooseScreenKt.customShadow(o1_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13));
            Size size = Size.SQUARE_MEDIUM_108;
            ButtonDefaultsTypes buttonDefaultsTypes = ButtonDefaultsTypes.SurfaceWithBase;
            // The click lambda is cached and rebuilt only when function1 changes, so the button
            // keeps the same onClick across passes.
            composer.e(1157296644);
            boolean callbackChanged = composer.I(function1);
            Object onClick = composer.f();
            if (callbackChanged || onClick == j_2.a_2.a) {
                onClick = new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3$1$1$1(function1);
                composer.C(onClick);
            }
            composer.G();
            ButtonsKt.SquareImageButtonWithText(customShadow, buttonDefaultsTypes,
                    com.openy.keyring.R.drawable.new_key_qr_code, com.openy.keyring.R.string.new_key_qr, false, null,
                    size, (Function0) onClick, composer, 1576368, 48);
            androidx.appcompat.view.d_2.k(composer);
        }
    }

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3(Function1<? super String, Unit> function1, int dirty) {
        super(3);
        this.$openBottomSheet = (Function1<String, Unit>) function1;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        invoke((c_2) scope, (j_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
