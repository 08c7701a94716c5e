/*
 * Draws one String as text inside an AnimatedContent scope using TextKt.DefaultText_CIv1rSQ, with
 * a 16 sp size and the colour from c() on the current LocalColors value.
 */
package com.valnovel.ui.screens.main;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valnovel.ui.util.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentScope;

final class ComposableSingletons$MainScreenKt$6 extends Lambda<Unit> implements Function4<AnimatedContentScope, String, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainScreenKt$6 INSTANCE = new ComposableSingletons$MainScreenKt$6();

    public ComposableSingletons$MainScreenKt$6() {
        super(4);
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, String text, Composer composer, Integer changed) {
        invoke(scope, text, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope AnimatedContent, String it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(it, "it");
        boolean marker = ComposerKt.isTraceInProgress();
        // Flags keep the caller's bits above position 3, shifted down and masked by 14, plus 3072;
        // for example, changed=112 gives (14 & 14) | 3072 = 3086.
        TextKt.DefaultText_CIv1rSQ(it, null, ((Colors) composer.consume(ColorsKt.getLocalColors())).c(), TextUnitKt.getSp(16), null, null, null, false, composer, ((changed >> 3) & 14) | 3072, 242);
    }
}
