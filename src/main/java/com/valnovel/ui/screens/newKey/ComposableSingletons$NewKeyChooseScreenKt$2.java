package com.valnovel.ui.screens.newKey;

import ac.r0_2;

import androidx.activity.o_2;
import androidx.activity.q_2;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ProgressIndicatorKt;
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
import n0.b_2;

import t1.p_2;

/**
 * Content shown while scanning runs: a full-width column with a 32-unit gap, a 24-unit progress
 * indicator, and the scanningNearestDevices text at size 12 with 16 units of padding.
 */
final class ComposableSingletons$NewKeyChooseScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$NewKeyChooseScreenKt$2 INSTANCE = new ComposableSingletons$NewKeyChooseScreenKt$2();

    /**
     * There is no skip check here, so the whole body runs on every invocation, whatever the value
     * of changed.
     */
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
        f0_2.b runtimeMarker = f0_2.a_5;
        Modifier fillMaxWidth = SizeKt.f(Modifier.Companion.c, 1.0f);
        Arrangement.b arrangement = Arrangement.e;
        b_2.a_2 alignment = a_2.a_3.n;
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(arrangement, alignment, composer);
        composer.e(-1323940314);
        int compositeKeyHash = o_2.I(composer);
        a2_2 localMap = composer.z();
        g_2.r.getClass();
        b0_2.a constructor = g_2.a_2.b_4;
        i0.a_2 materializer = t_2.b(fillMaxWidth);
        // Nodes are emitted only when composer.v() returns an Applier. Any other value falls
        // through to the throwing path.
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
            // The key hash is stored only when composer.n() is true or the value read back from
            // composer.f() differs from compositeKeyHash.
            if (composer.n() || !Intrinsics.areEqual(composer.f(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.appcompat.view.d_2.i(0, materializer, new w2_2<>(composer), composer, 2058660585);
            q_2.i(SizeKt.h(Modifier.Companion.c, 32), composer, 6);
            ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion.c, 24), ((Colors) composer.J(e1_2.a_5)).h(), 1, 0L, 0, composer, 390, 24);
            TextKt.DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.scanningNearestDevices, composer), PaddingKt.j(Modifier.Companion.c, 0.0f, 16, 0.0f, 0.0f, 13), ((Colors) composer.J(e1_2.a_5)).g(), q_2.E(12), p_2.c, null, null, false, composer, 27696, 224);
            androidx.appcompat.view.d_2.k(composer);
            return;
        }
        o_2.O();
        // Reached only if o_2.O() returns. throw null raises a NullPointerException, so the method
        // never returns normally from here.
        throw null;
    }

    public ComposableSingletons$NewKeyChooseScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
