package com.valnovel.ui.screens.main;

import androidx.activity.q_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;

import com.valnovel.ui.util.components.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.o_2;

/**
 * AnimatedContent body held by lambda_5; shows the target String in DefaultText at size 16.
 */
final class ComposableSingletons$MainScreenKt$5 extends Lambda implements Function4<o_2, String, Composer, Integer, Unit> {
    public static final ComposableSingletons$MainScreenKt$5 INSTANCE = new ComposableSingletons$MainScreenKt$5();

    public ComposableSingletons$MainScreenKt$5() {
        super(4);
    }

    @Override
    public Unit invoke(o_2 scope, String text, Composer composer, Integer changed) {
        invoke(scope, text, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 AnimatedContent, String it, Composer composer, int changed) {
        Intrinsics.f(AnimatedContent, "$this$AnimatedContent");
        Intrinsics.f(it, "it");
        f0_2$b marker = f0_2.a_5;
        // (changed >> 3) & 14 moves the bits of it into the first slot, e.g. 48 gives 6. 3072 is 6
        // shifted left 9, the size slot. 242 sets bits 1 and 4 to 7, leaving the null and false
        // arguments at defaults.
        TextKt.DefaultText_CIv1rSQ(it, null, ((d1_2) composer.J(e1_2.a_5)).c(), q_2.E(16), null, null, null, false, composer, ((changed >> 3) & 14) | 3072, 242);
    }
}
