package com.valnovel.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valnovel.ui.models.FlavorType
import com.valnovel.ui.util.flavorType

/*
 * Written in Kotlin from the decompiled ThemeKt.java, which reads the composer's internal state
 * and can't be compiled from Java.
 */

/**
 * Small and medium shapes use radius 12. Large uses 16.
 */
val shapesList = Shapes(RoundedCornerShape(12.dp), RoundedCornerShape(12.dp), RoundedCornerShape(16.dp))

/**
 * Applies the flavor's palette and shapesList around content.
 */
@Composable
fun MainTheme(content: @Composable () -> Unit) {
    // laskomex shares the smk palette, and airkey uses MafatehiColors.
    val colors = when ("openy".flavorType()) {
        FlavorType.ackilit -> primaryAckilitColors
        FlavorType.laskomex, FlavorType.smk -> SmkColors
        FlavorType.airkey -> MafatehiColors
        FlavorType.openy -> OpenyColors
    }
    MaterialTheme(colors = colors, shapes = shapesList, content = content)
}

/**
 * The three colors the text fields read: text, accent and hint.
 */
class AppColors(val text: Color, val accent: Color, val hint: Color)

/**
 * The text fields' colors for the current theme: the text color, the palette's primary as accent,
 * and gray1 as hint.
 */
@Composable
fun appColors() = AppColors(text, MaterialTheme.colors.primary, gray1)
