/*
 * Draws a card whose content is lambda_6, the centered column holding the
 * rayonics_state_connecting text. The card gets a full-width modifier and
 * RoundedCornerShapeKt.a(16), and the lambda is held as lambda_7 of
 * ComposableSingletons$RayonicsSettingsScreenKt.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

/**
 * Two-argument lambda that passes lambda_6 as content to CardKt.a, along with the modifier chain,
 * RoundedCornerShapeKt.a(16) and the flags.
 */
final class ComposableSingletons$RayonicsSettingsScreenKt$7 extends Lambda implements Function2 {
    public static final ComposableSingletons$RayonicsSettingsScreenKt$7 INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt$7();

    public ComposableSingletons$RayonicsSettingsScreenKt$7() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3. For example, changed values of 2 and 6 both mask to 2 and
        // skip when composer.getSkipping() is true, while 3 masks to 3 and draws the card.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        // lambda_6 is read through the singleton's getter on every invoke rather than captured, so
        // the card always shows the current value of that field.
        CardKt.a(SizeKt.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 120), RoundedCornerShapeKt.a(16), 0L, 0.0F,
                ComposableSingletons$RayonicsSettingsScreenKt.INSTANCE.getLambda_6$ui_openyRelease(), composer, 1572870,
                60);
    }
}
