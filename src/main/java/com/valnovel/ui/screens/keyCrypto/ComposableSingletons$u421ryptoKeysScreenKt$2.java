package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.foundation.layout.c2_2;
import androidx.compose.material.b3_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l1.b_2;

final class ComposableSingletons$u421ryptoKeysScreenKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$2 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$2();

    public final void invoke(Composer composer, int changed) {
        // 0xb keeps bits 0, 1 and 3. Work is skipped only when the result is exactly 2 and
        // composer.t() holds.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            f0_2$b runtimeCompanion = f0_2.a_5;
            Modifier iconModifier = c2_2.o(Modifier.Companion.c, 16);
            // The tint is read from composer.J(e1_2.a_5) on every run rather than fixed. The
            // content description is empty.
            b3_2.a(b_2.a(com.openy.keyring.R.drawable.ic_settings_new, composer), "", iconModifier,
                    ((d1_2) composer.J(e1_2.a_5)).c(), composer, 440, 0);
        }
    }

    public ComposableSingletons$u421ryptoKeysScreenKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
