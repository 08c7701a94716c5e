package com.valnovel.ui.screens.newKey;

import ac.r0_2;

import android.support.v4.media.b_2;

import androidx.activity.o_2;
import androidx.activity.q_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.Colors;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.valnovel.ui.util.components.TextKt;

import f1.t_2;

import h1.b0_2;
import h1.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.a_2;

import t1.p_2;

/**
 * Shared content for a lazy-list item: a full-width column with a 32-unit gap, the nearestDevices
 * heading at text size 16, then an 8-unit gap. One stateless instance serves every call.
 */
final class ComposableSingletons$NewKeyChooseScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$NewKeyChooseScreenKt$1 INSTANCE = new ComposableSingletons$NewKeyChooseScreenKt$1();

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 81) == 16 && composer.t()) {
            composer.w();
            return;
        }
        f0_2.b runtimeMarker = f0_2.a_5;
        Modifier fillMaxWidth = SizeKt.f(Modifier.Companion.c, 1.0f);
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, a_2.a_3.m, composer);
        composer.e(-1323940314);
        int compositeKeyHash = o_2.I(composer);
        a2_2 localMap = composer.z();
        g_2.r.getClass();
        b0_2.a constructor = g_2.a_2.b_4;
        i0.a_2 materializer = t_2.b(fillMaxWidth);
        // Nodes are emitted only when composer.v() returns an Applier. Any other value leads to
        // the exception path below.
        if (composer.v() instanceof Applier) {
            composer.s();
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.A();
            }
            r0_2.J(composer, measurePolicy, g_2.a_2.f_4);
            r0_2.J(composer, localMap, g_2.a_2.e_4);
            g_2.a_2.a setCompositeKeyHash = g_2.a_2.i;
            // The key hash is written when composer.n() is true or composer.f() no longer equals
            // compositeKeyHash. Otherwise an unchanged hash skips the write.
            if (composer.n() || !Intrinsics.areEqual(composer.f(), Integer.valueOf(compositeKeyHash))) {
                b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.appcompat.view.d_2.i(0, materializer, new w2_2<>(composer), composer, 2058660585);
            q_2.i(SizeKt.h(Modifier.Companion.c, 32), composer, 6);
            TextKt.DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.nearestDevices, composer), null, ((Colors) composer.J(e1_2.a_5)).g(), q_2.E(16), p_2.f, null, null, false, composer, 27648, 226);
            q_2.i(SizeKt.h(Modifier.Companion.c, 8), composer, 6);
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            return;
        }
        o_2.O();
        // This is reached only if o_2.O() returns. throw null then raises a NullPointerException,
        // so this path never completes normally.
        throw null;
    }

    public ComposableSingletons$NewKeyChooseScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
