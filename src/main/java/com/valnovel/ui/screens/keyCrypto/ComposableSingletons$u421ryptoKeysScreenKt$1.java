package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import r.c_2;

final class ComposableSingletons$u421ryptoKeysScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$1 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$1();

    public ComposableSingletons$u421ryptoKeysScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((c_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The item argument is never read. Each run makes one call with c2_2.h(…, 16) and flag 6.
     */
    public final void invoke(c_2 item, Composer composer, int changed) {
        // 0x51 keeps bits 0, 4 and 6. The call is skipped only when they equal 16 and composer.t()
        // holds.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            f0_2$b runtimeCompanion = f0_2.a_5;
            int modifierConstant = Modifier.a_5;
            androidx.activity.q_2.i(c2_2.h(Modifier.Companion.c, 16), composer, 6);
        }
    }
}
