/*
 * Maps each button style to a content color and a background color taken from the current
 * MaterialTheme palette, or from good for StateOpen. getColors turns these into ButtonColors. The
 * getters are @Composable, so the colors follow whichever palette MainTheme installed and can only
 * be read during composition.
 */
package com.valnovel.ui.util.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.valnovel.ui.theme.good

/*
 * Written in Kotlin from the decompiled ButtonDefaultsTypes.java, which passes Color as long to
 * ButtonDefaults.buttonColors, whose JVM name Java can't write.
 */
enum class ButtonDefaultsTypes {
    Default,
    Surface,
    SurfaceWithBase,
    Transparent,
    TransparentWithPrimary,
    Warning,
    WarningTransparent,
    PrimaryWithWhite,
    StateOpen,
    Background,
    BackgroundWithPrimary,
    BackgroundWarning;

    /**
     * Both when blocks are exhaustive expressions, so a new constant won't compile until it gets a
     * color here and in backgroundColor. Default and PrimaryWithWhite resolve to the same
     * surface-on-primary pair.
     */
    private val contentColor: Color
        @Composable get() = when (this) {
            Default, StateOpen, PrimaryWithWhite -> MaterialTheme.colors.surface
            Warning, WarningTransparent, BackgroundWarning -> MaterialTheme.colors.error
            TransparentWithPrimary, Surface, BackgroundWithPrimary -> MaterialTheme.colors.primary
            Transparent, SurfaceWithBase -> MaterialTheme.colors.onSurface
            Background -> MaterialTheme.colors.onSecondary
        }

    /**
     * This is the same for every type. Because getColors keeps the normal background when
     * disabled, only the content changes, to secondary.
     */
    private val disabledContentColor: Color
        @Composable get() = MaterialTheme.colors.secondary

    val backgroundColor: Color
        @Composable get() = when (this) {
            Default, Warning -> MaterialTheme.colors.primary
            // These types show only their content color. For example, WarningTransparent is
            // error-colored content with no fill.
            WarningTransparent, TransparentWithPrimary, Transparent -> Color.Transparent
            SurfaceWithBase, Surface -> MaterialTheme.colors.surface
            // The only type whose background comes from the theme's fixed colors.
            StateOpen -> good
            Background, BackgroundWithPrimary, BackgroundWarning -> MaterialTheme.colors.background
            PrimaryWithWhite -> MaterialTheme.colors.primary
        }

    val disabledBackgroundColor: Color
        @Composable get() = MaterialTheme.colors.background

    /**
     * The background color is also used for the disabled state.
     */
    @Composable
    fun getColors(backgroundColor: Color = this.backgroundColor): ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = backgroundColor,
            disabledContentColor = disabledContentColor
        )
}
