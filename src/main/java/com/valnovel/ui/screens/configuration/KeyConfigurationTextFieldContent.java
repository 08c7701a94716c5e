package com.valnovel.ui.screens.configuration;

import androidx.compose.foundation.layout.r1_2;
import androidx.compose.material.s7_2;
import androidx.compose.material.t1_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.j_2;

import com.valnovel.ui.models.SettingsTextModel;

import common.MapCapacity;

import core.Unit;

import functions.Function2;
import functions.Function3;

import graphics.ColorValues;

import interaction.InteractionSource;

import internal.Intrinsics;
import internal.Lambda;

import text.TextTransformation;

// Decoration box of the settings text field, themed with the app colors.
final class KeyConfigurationTextFieldContent extends Lambda implements Function3 {
    public final SettingsTextModel settings;
    public final InteractionSource interactionSource;

    public final void invoke(Function2<? super j_2, ? super Integer, Unit> innerTextField, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the bits under mask 0xe say nothing about innerTextField, they are filled in as 4
        // or 2 from composer.l.
        if ((changed & 0xe) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        // Setting 4 above rules this branch out. The shortcut needs the text field bits to read 2
        // and bit 16 to be set.
        if ((changed & 0x5b) == 18 && composer.t()) {
            composer.w();
        } else {
            f0_2.b companion = f0_2.a_5;
            s7_2 textFieldDefaults = s7_2.a;
            String currentValue = settings.getCurrentValue();
            TextTransformation.COMPANION.getClass();
            TextTransformation.Companion.None noTransformation = TextTransformation.Companion.None.INSTANCE;
            // Padding is 15 on both sides and 4 on top and bottom, passed in the order horizontal,
            // vertical, horizontal, vertical.
            float paddingVertical = 4;
            float paddingHorizontal = 15;
            r1_2 contentPadding =
                    new r1_2(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            long transparent = ColorValues.transparent;
            long textColor = MapCapacity.getColors(composer).getPrimary();
            long labelColor = MapCapacity.getColors(composer).getPrimary();
            long placeholderColor = MapCapacity.getColors(composer).getSecondary();
            long iconColor = MapCapacity.getColors(composer).getPrimary();
            long backgroundColor = MapCapacity.getColors(composer).getBackground();
            long cursorColor = MapCapacity.getColors(composer).getPrimary();
            long indicatorColor = MapCapacity.getColors(composer).getPrimary();
            // Every color but the fixed transparent one is read from the theme through the
            // composer. Primary goes to text, cursor, indicator, label and icon, and secondary to
            // the placeholder.
            t1_2 colors = s7_2.f(
                    0L, transparent, MapCapacity.getColors(composer).getSecondary(), MapCapacity.getColors(composer).getSecondary(),
                    textColor, backgroundColor, cursorColor, indicatorColor, placeholderColor, labelColor, iconColor, composer, 1453731);

            // Shifting by 3 moves the innerTextField bits up one slot because it is the second
            // argument here. A flag of 2 becomes 16.
            textFieldDefaults.c(currentValue, innerTextField, true, true, noTransformation,
                    interactionSource, false, null, null, null, null,
                    colors, contentPadding, composer, changed << 3 & 0x70 | 0x36d80, 3072, 1984);
        }
    }

    public KeyConfigurationTextFieldContent(SettingsTextModel model, InteractionSource interactionSource) {
        super(3);
        this.settings = model;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((Function2) o, (j_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
