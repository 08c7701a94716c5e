package com.valnovel.ui.screens.help;

import ac.r0_2;

import android.support.v4.media.b_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$b;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.material.b3_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import f1.c0_2;
import f1.t_2;

import h1.b0_2$a;
import h1.g_2;
import h1.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.a_2;

import t1.p_2;

/**
 * Content of a three-argument row lambda: a full-width row holding the bug report text followed by
 * the bug icon. Shared as a single INSTANCE.
 */
final class ComposableSingletons$HelpScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$HelpScreenKt$1 INSTANCE = new ComposableSingletons$HelpScreenKt$1();

    public final void invoke(z1_2 DefaultButton, Composer composer, int changed) {
        // 0x51 keeps bits 0, 4 and 6. The body is skipped only when those bits equal exactly 16
        // (bit 4 alone) and composer.t() also holds. Otherwise the whole row is emitted again.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            f0_2$b runtimeCompanion = f0_2.a_5;
            Modifier.Companion companion = Modifier.Companion.c;
            Modifier rowModifier = c2_2.f(companion, 1.0F);
            f_2$b horizontalArrangement = f_2.e;
            // Row layout expanded inline: measure policy, node creation, then content
            composer.e(693286680);
            c0_2 measurePolicy = x1_2.a(horizontalArrangement, a_2.a_3.j, composer);
            composer.e(-1323940314);
            int compositeKeyHash = o_2.I(composer);
            a2_2 localMap = composer.z();
            b0_2$a nodeFactory = g_2.a_2.b_4;
            i0.a_2 content = t_2.b(rowModifier);
            // When composer.v() is not an Applier, this branch always ends in an exception, so no
            // node is started.
            if (!(composer.v() instanceof Applier)) {
                o_2.O();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeFactory);
            } else {
                composer.A();
            }
            r0_2.J(composer, measurePolicy, g_2.a_2.f_4);
            r0_2.J(composer, localMap, g_2.a_2.e_4);
            g_2$a_2$a setKeyHash = g_2.a_2.i;
            // The key hash is written on the composer.n() path, or when the stored value differs
            // from compositeKeyHash. An unchanged hash skips the write.
            if (composer.n() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                b_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            // Text and icon must stay between this call and the one at the end of the branch, so
            // they land inside the row.
            androidx.appcompat.view.d_2.i(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
            TextKt.DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.bug_report, composer), null,
                    0L, androidx.activity.q_2.E(17), p_2.g, null, null, false, composer, 27648, 230);
            // The icon gets o1_2.j with 6 and then c2_2.r with 24. Its description is empty.
            Modifier iconModifier = c2_2.r(o1_2.j(companion, 6, 0.0F, 0.0F, 0.0F, 14), 24);
            b3_2.a(l1.b_2.a(com.openy.keyring.R.drawable.ic_bug, composer), "", iconModifier, 0L, composer, 440, 8);
            androidx.appcompat.view.d_2.k(composer);
        }
    }

    public ComposableSingletons$HelpScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridge from the untyped call. A changed value that is not a Number throws
        // ClassCastException.
        invoke((z1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
