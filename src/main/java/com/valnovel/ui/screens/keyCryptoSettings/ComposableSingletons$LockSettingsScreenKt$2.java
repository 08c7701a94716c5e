/*
 * Draws the ic_distance_picker drawable for a SliderState receiver and is held as lambda_2 of
 * ComposableSingletons$LockSettingsScreenKt; apart from the null check, the body never reads the
 * receiver.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Three-argument lambda over an SliderState receiver that draws ic_distance_picker; super(3) matches
 * invoke's three arguments.
 */
final class ComposableSingletons$LockSettingsScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$LockSettingsScreenKt$2 INSTANCE = new ComposableSingletons$LockSettingsScreenKt$2();

    public ComposableSingletons$LockSettingsScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SliderState) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SliderState it, Composer composer, int changed) {
        // Throws NullPointerException naming it when the slider state is null, and this happens
        // before the skip test.
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 81 is binary 1010001. The early return needs bit 4 alone, a value of 16, and
        // composer.getSkipping() to be true.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // 124 is binary 1111100: bits 0 and 1 are clear for the painter and the second argument,
        // and bits 2 to 6 mark the null and 0.0F values after them as placeholders, the same
        // pattern the masks on the text calls follow.
        ImageKt.a(PainterResources_androidKt.painterResource(com.openy.keyring.R.drawable.ic_distance_picker, composer, 0), "", null, null, null, 0.0F, null,
                composer, 56, 124);
    }
}
