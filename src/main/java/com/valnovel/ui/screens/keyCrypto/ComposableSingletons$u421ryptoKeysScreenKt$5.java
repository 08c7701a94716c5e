/*
 * Shows the supplied string as 16 sp text, coloured from the Colors provided in the current
 * composition, inside an animated-content slot. The scope it is given stays unread. The
 * Object-typed invoke casts its arguments before delegating to the typed method.
 */
package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentScope;

final class ComposableSingletons$u421ryptoKeysScreenKt$5 extends Lambda implements Function4 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$5 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$5();

    public final void invoke(AnimatedContentScope AnimatedContent, String it, Composer composer, int changed) {
        boolean runtimeCompanion = ComposerKt.isTraceInProgress();
        // With no skip check, the text is emitted on every run. changed >> 3 & 0xe relocates the
        // string argument's bits to the text's first slot, and 0xc00 is then ORed in. So changed
        // 0x30 turns into 0x6, and then into 0xc06.
        TextKt.DefaultText_CIv1rSQ(it, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).c(), TextUnitKt.getSp(16), null, null, null, false, composer,
                changed >> 3 & 0xe | 0xc00, 242);
    }

    public ComposableSingletons$u421ryptoKeysScreenKt$5() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
