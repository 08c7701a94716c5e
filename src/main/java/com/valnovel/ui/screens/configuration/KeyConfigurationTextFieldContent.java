/*
 * Supplies the decoration for the settings text field. Compose invokes it with the inner text
 * field; it reads the current value from the SettingsTextModel, builds padding and a color set
 * from MapCapacity.getColors(composer), and passes these with the stored InteractionSource and the
 * inner text field to TextFieldDefaults. The two fields are set once in the constructor and read
 * on each invoke. The generic three-argument invoke only unboxes its arguments and delegates to
 * the typed one.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.valnovel.ui.models.SettingsTextModel;

import common.MapCapacity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.VisualTransformation;

// Decoration box of the settings text field, themed with the app colors.
final class KeyConfigurationTextFieldContent extends Lambda implements Function3 {
    /**
     * Read on each recomposition, so the shown text follows whatever getCurrentValue() returns at
     * that time.
     */
    public final SettingsTextModel settings;
    public final InteractionSource interactionSource;

    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        if ((changed & 0xe) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Worked masks: with changed 16 and an unchanged innerTextField, 2 is added to give 18, so
        // the body is skipped while the composer is skipping. With changed 16 and a new
        // innerTextField, 4 is added, 20 & 0x5b is 16, and the field is rebuilt.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.a;
            String currentValue = settings.getCurrentValue();
            VisualTransformation.Companion.getClass();
            VisualTransformation.Companion.None noTransformation = VisualTransformation.Companion.None.INSTANCE;
            // Gives 15 on the left and right and 4 above and below, since PaddingValuesImpl takes
            // start, top, end and bottom in that order.
            float paddingVertical = 4;
            float paddingHorizontal = 15;
            PaddingValuesImpl contentPadding =
                    new PaddingValuesImpl(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            long transparent = Color.transparent;
            // Of the colors passed below, five read the primary color, three the secondary, one
            // the background, and one is Color.transparent.
            long textColor = MapCapacity.getColors(composer).getPrimary();
            long labelColor = MapCapacity.getColors(composer).getPrimary();
            long placeholderColor = MapCapacity.getColors(composer).getSecondary();
            long iconColor = MapCapacity.getColors(composer).getPrimary();
            long backgroundColor = MapCapacity.getColors(composer).getBackground();
            long cursorColor = MapCapacity.getColors(composer).getPrimary();
            long indicatorColor = MapCapacity.getColors(composer).getPrimary();
            TextFieldColors colors = TextFieldDefaults.f(
                    0L, transparent, MapCapacity.getColors(composer).getSecondary(), MapCapacity.getColors(composer).getSecondary(),
                    textColor, backgroundColor, cursorColor, indicatorColor, placeholderColor, labelColor, iconColor, composer, 1453731);

            // Shifting changed left by 3 moves innerTextField's state bits into the 0x70 range;
            // for example changed 20 becomes 160, is masked to 32, then is ORed with 0x36d80.
            textFieldDefaults.c(currentValue, innerTextField, true, true, noTransformation,
                    interactionSource, false, null, null, null, null,
                    colors, contentPadding, composer, changed << 3 & 0x70 | 0x36d80, 3072, 1984);
        }
    }

    /**
     * super(3) records an arity of three arguments.
     */
    public KeyConfigurationTextFieldContent(SettingsTextModel model, InteractionSource interactionSource) {
        super(3);
        this.settings = model;
        this.interactionSource = interactionSource;
    }

    /**
     * Bridge used through the Function3 interface; the third argument arrives boxed, hence the
     * Number cast.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((Function2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
