/*
 * Draws the string it receives as 16 sp text, coloured from the Colors in the current composition,
 * for an animated-content slot. The AnimatedContentScope argument is never read. The Object bridge
 * casts and forwards to the typed invoke.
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

final class ComposableSingletons$u421ryptoKeysScreenKt$3 extends Lambda implements Function4 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$3 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$3();

    public final void invoke(AnimatedContentScope AnimatedContent, String it, Composer composer, int changed) {
        boolean runtimeCompanion = ComposerKt.isTraceInProgress();
        // There is no skip test, so the text call runs on every invocation. The flags take changed
        // >> 3 & 0xe, which moves the string argument's bits down into the first-argument slot,
        // and then OR in 0xc00. For example, changed 0x30 gives 0x6 | 0xc00 = 0xc06.
        TextKt.DefaultText_CIv1rSQ(it, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).c(), TextUnitKt.getSp(16), null, null, null, false, composer,
                changed >> 3 & 0xe | 0xc00, 242);
    }

    public ComposableSingletons$u421ryptoKeysScreenKt$3() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
