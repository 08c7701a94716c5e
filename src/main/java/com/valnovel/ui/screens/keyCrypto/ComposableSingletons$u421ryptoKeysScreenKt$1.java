package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

final class ComposableSingletons$u421ryptoKeysScreenKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$1 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$1();

    public ComposableSingletons$u421ryptoKeysScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The item argument is never read. Each run makes one call with SizeKt.h(…, 16) and flag 6.
     */
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // 0x51 keeps bits 0, 4 and 6. The call is skipped only when they equal 16 and composer.getSkipping()
        // holds.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean runtimeCompanion = ComposerKt.isTraceInProgress();
            int modifierConstant = Modifier.a_5;
            SpacerKt.Spacer(SizeKt.h(Modifier.Companion, 16), composer, 6);
        }
    }
}
