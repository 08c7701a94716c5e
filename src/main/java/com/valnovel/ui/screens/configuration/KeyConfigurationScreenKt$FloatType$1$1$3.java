/*
 * Builds the decoration drawn around a float setting's text input. It reads the field's current
 * text from the shared state and builds a TextFieldColors from the current MaterialTheme colours
 * plus a transparent entry. It hands both, with the caller's innerTextField and interaction
 * source, to TextFieldDefaults.TextFieldDecorationBox. The shown text comes from the same state
 * that the field's change handler writes, so the decoration follows each edit.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.Colors;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

final class KeyConfigurationScreenKt$FloatType$1$1$3 extends Lambda implements Function3 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource;
    public final MutableState<String> $newValue$delegate;

    public KeyConfigurationScreenKt$FloatType$1$1$3(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, MutableState<String> mutableState) {
        super(3);
        this.$interactionSource = interactionSource;
        this.$newValue$delegate = mutableState;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((Function2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int i10) {
        int i11;
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller has not already recorded whether innerTextField changed, the composer is
        // asked and the answer is folded into the flags.
        if ((i10 & 14) == 0) {
            i11 = i10 | (composer.changedInstance(innerTextField) ? 4 : 2);
        } else {
            i11 = i10;
        }
        // Skips the whole body and reuses the last output when the flags report no changed input
        // and the composer is in a skipping pass.
        if ((i11 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean companion = ComposerKt.isTraceInProgress();
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        // Current text of the field, read through the state so that the box recomposes when the
        // text changes.
        String FloatType$lambda$12 = KeyConfigurationScreenKt.FloatType$lambda$12(this.$newValue$delegate);
        VisualTransformation.a_2.a visualTransformation = VisualTransformation.a_2.a.b;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.$interactionSource;
        // 15 horizontal, 4 vertical
        PaddingValuesImpl contentPadding = new PaddingValuesImpl(15f, 4f, 15f, 4f);
        // The transparent colour fills the second colour argument of the colours builder; the
        // other slots take surface, onSurface and background from the theme.
        long Transparent = Colors.transparent;
        // MaterialTheme colours are read on each composition, so the box follows the current theme.
        long onSurface = MaterialTheme.colors(composer).onSurface();
        long onSurface2 = MaterialTheme.colors(composer).onSurface();
        long surface = MaterialTheme.colors(composer).surface();
        long onSurface3 = MaterialTheme.colors(composer).onSurface();
        long background = MaterialTheme.colors(composer).background();
        long onSurface4 = MaterialTheme.colors(composer).onSurface();
        long onSurface5 = MaterialTheme.colors(composer).onSurface();
        TextFieldColors textFieldColors = TextFieldDefaults.f(0L, Transparent, MaterialTheme.colors(composer).surface(), MaterialTheme.colors(composer).surface(), onSurface, background, onSurface4, onSurface5, surface, onSurface2, onSurface3, composer, 1453731);
        // The shifted caller flags are masked below and passed on, so the decoration box learns
        // whether innerTextField changed.
        int i12 = i11 << 3;
        // The box is enabled and single-line, is not in error, and has no label, placeholder or
        // icons; it uses the colours and padding built above.
        textFieldDefaults.TextFieldDecorationBox(FloatType$lambda$12, innerTextField, true, true, visualTransformation, interactionSource, false, null, null, null, null, textFieldColors, contentPadding, composer, (i12 & 112) | 224640, 3072, 1984);
    }
}
