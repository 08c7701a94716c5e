package com.valnovel.ui.screens.keyCrypto;

import androidx.activity.q_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import com.valnovel.ui.util.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import m.o_2;

final class ComposableSingletons$u421ryptoKeysScreenKt$4 extends Lambda implements Function4 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$4 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$4();

    public final void invoke(o_2 AnimatedContent, String it, Composer composer, int changed) {
        f0_2$b runtimeCompanion = f0_2.a_5;
        // Same body as the other AnimatedContent text lambdas here. Flags are ((changed >> 3) &
        // 0xe) | 0xc00, so changed 0x50 becomes 0xa | 0xc00 = 0xc0a. The text renders on every
        // call, with no skip check.
        TextKt.DefaultText_CIv1rSQ(it, null, ((d1_2) composer.J(e1_2.a_5)).c(), q_2.E(16), null, null, null, false, composer,
                changed >> 3 & 0xe | 0xc00, 242);
    }

    public ComposableSingletons$u421ryptoKeysScreenKt$4() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((o_2) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
