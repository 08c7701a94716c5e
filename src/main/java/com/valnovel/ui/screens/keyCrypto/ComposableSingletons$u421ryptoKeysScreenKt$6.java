/*
 * Puts the received string on screen as 16 sp text, using a colour from the Colors held by the
 * current composition, as an animated-content slot body. The scope argument is ignored. The
 * generic invoke casts its four arguments and hands them to the typed invoke.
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

final class ComposableSingletons$u421ryptoKeysScreenKt$6 extends Lambda implements Function4 {
    public static final ComposableSingletons$u421ryptoKeysScreenKt$6 INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt$6();

    public final void invoke(AnimatedContentScope AnimatedContent, String it, Composer composer, int changed) {
        boolean runtimeCompanion = ComposerKt.isTraceInProgress();
        // The body runs in full each time because nothing tests for skipping. The flags shift
        // changed right by three and mask with 0xe, carrying the string's bits into the text's
        // first argument, then add 0xc00. Example: 0x30 becomes 0x6, giving 0xc06.
        TextKt.DefaultText_CIv1rSQ(it, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).c(), TextUnitKt.getSp(16), null, null, null, false, composer,
                changed >> 3 & 0xe | 0xc00, 242);
    }

    public ComposableSingletons$u421ryptoKeysScreenKt$6() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object text, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
