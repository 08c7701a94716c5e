package com.valnovel.ui.screens.duplicateSent.sentScreens;

import androidx.compose.material.b3_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import l1.b_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless lambda taking two arguments. One INSTANCE serves every use, so it must hold no
 * per-call state.
 */
final class ComposableSingletons$TemporaryKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$TemporaryKt$1 INSTANCE = new ComposableSingletons$TemporaryKt$1();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        invoke((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: changed = 6 gives 6 & 0xb = 2, so the draw can be skipped if the composer allows
     * it. changed = 1 gives 1, so it always draws.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when inputs are unchanged and skipping is allowed
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            f0_2$b LockMessage = f0_2.a_5;
            b3_2.a(b_2.a(com.openy.keyring.R.drawable.ic_phone_book, composer), null, null, ((d1_2) composer.consume(e1_2.a_5)).j(), composer, 56, 4);
        }
    }

    public ComposableSingletons$TemporaryKt$1() {
        super(2);
    }
}
