/*
 * Defines the app's fixed brand colors as top-level values and builds four Material light palettes
 * from them. It also offers a private composable that draws a palette's slots as labeled swatches.
 * All values are set once when the file's class loads, so good's flavor choice holds for the whole
 * process. MainTheme picks one of the four palettes for MaterialTheme, and ButtonDefaultsTypes
 * reads good directly.
 */
package com.valnovel.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Surface
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import com.valnovel.ui.models.FlavorType
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.flavorType

/*
 * Brand colors and the four flavor palettes, all fixed when the class loads.
 * Written in Kotlin from the decompiled ColorKt.java, which calls Compose through the composer's
 * internals and passes Color as long, so it can't be compiled from Java.
 */
val primaryOpeny = Color(4279595723L)
val primaryAckilit = Color(4283462978L)
val buttonEnabled = Color(4281179355L)
val iconBase = Color(4287405488L)
val electricBlue = Color(4278211327L)
val gray1 = Color(4289374919L)
val gray2 = Color(4292401389L)
val background = Color(4294375679L)

/**
 * The receiver is always the literal "openy", so the chosen value depends only on what flavorType
 * returns for that string. ackilit and smk share one value.
 */
val good = Color(
    when ("openy".flavorType()) {
        FlavorType.ackilit, FlavorType.smk -> 4289844769L
        FlavorType.openy -> 4280857224L
        else -> 4285381641L
    }
)
val textBase = Color(4279704609L)
val text = Color(4283655545L)
val textAttention = Color(4294935313L)
val warn = Color(4294268502L)
val white = Color.White

/**
 * lightColors takes its arguments by position: primary, primaryVariant, secondary,
 * secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface,
 * onError. So gray1 becomes onBackground and textBase becomes onSurface, and reordering the
 * arguments silently moves colors to other slots. The four palettes differ only in their first two
 * arguments.
 */
val MafatehiColors = lightColors(electricBlue, electricBlue, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn)
val primaryAckilitColors = lightColors(primaryAckilit, buttonEnabled, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn)
val SmkColors = lightColors(buttonEnabled, buttonEnabled, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn)
val OpenyColors = lightColors(primaryOpeny, primaryOpeny, gray2, iconBase, background, white, warn, white, text, gray1, textBase, warn)

@Composable
private fun ColorsPreview(colors: Colors) {
    // Each palette slot is paired with its ColorType, so the label names the slot the swatch
    // shows.
    val list = listOf(
        colors.primary to ColorType.primary,
        colors.primaryVariant to ColorType.primaryVariant,
        colors.secondaryVariant to ColorType.secondaryVariant,
        colors.onBackground to ColorType.onBackground,
        colors.secondary to ColorType.secondary,
        colors.background to ColorType.background,
        colors.surface to ColorType.surface,
        colors.onPrimary to ColorType.onPrimary,
        colors.onSecondary to ColorType.onSecondary,
        colors.onSurface to ColorType.onSurface,
        colors.error to ColorType.error,
        colors.onError to ColorType.onError,
    )
    Column {
        // Each entry gets its own box, so the swatch and its two labels stay together.
        list.forEach { (color, type) ->
            Box {
                // The swatch is drawn first in the Box, so both labels sit on top of it.
                Surface(Modifier.padding(8.dp).size(150.dp), RoundedCornerShape(12.dp), color) {}
                DefaultText(
                    type.name,
                    Modifier.padding(8.dp)
                        .background(Color.White.copy(alpha = 0.3F), RoundedCornerShape(12.dp, 0.dp, 12.dp, 0.dp))
                        .padding(8.dp),
                    Color.Black
                )
                // Masking with 0xffffff drops the alpha byte, so an ARGB value of 0xFF112233
                // prints as #112233.
                DefaultText(
                    String.format("#%06X", 0xffffff and color.toArgb()),
                    Modifier.align(Alignment.BottomEnd).padding(8.dp)
                        .background(Color.White.copy(alpha = 0.3F), RoundedCornerShape(12.dp, 0.dp, 12.dp, 0.dp))
                        .padding(8.dp),
                    Color.Black
                )
            }
        }
    }
}
