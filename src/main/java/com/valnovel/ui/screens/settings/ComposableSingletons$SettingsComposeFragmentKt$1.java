/*
 * Composable body used as AnimatedContent content on the settings screen: each target string is
 * drawn as 12 sp medium-weight text whose modifier is built in the scope from fadeIn and fadeOut
 * under the "animateEnterExit" label. The generic invoke unboxes the Compose flags integer and
 * forwards to the typed invoke, and one INSTANCE is shared by every use.
 */
package com.valnovel.ui.screens.settings;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.components.TextKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.EnterExitTransitionKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ComposableSingletons$SettingsComposeFragmentKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$SettingsComposeFragmentKt$1 INSTANCE = new ComposableSingletons$SettingsComposeFragmentKt$1();

    public ComposableSingletons$SettingsComposeFragmentKt$1() {
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (String) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope AnimatedContent, String targetCount, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(targetCount, "targetCount");
        boolean marker = ComposerKt.isTraceInProgress();
        // targetCount is the displayed text itself. The flags argument shifts i right by 3 and
        // masks with 0xe, moving bits 4–6 of i down to bits 1–3, then ORs in the fixed bits
        // 0x6c00; for example i = 0x20 gives 4, so 0x6c04 is passed.
        TextKt.DefaultText_CIv1rSQ(targetCount, AnimatedContent.a(Modifier.Companion, EnterExitTransitionKt.fadeIn(null, 0.0F, 7), EnterExitTransitionKt.fadeOut(), "animateEnterExit"), 0L, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), null, null, false, composer, i >> 3 & 0xe | 0x6c00, 228);
    }
}
