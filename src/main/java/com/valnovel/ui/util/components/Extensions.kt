/*
 * Modifier extensions for drawing. advancedShadow paints an offset, blurred rounded-rect shadow
 * behind the content through the framework paint's shadow layer. backgroundDefault fills the
 * content's shape, falling back to the theme background color.
 */
package com.valnovel.ui.util.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {

    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The rect's own fill is fully transparent, so the visible color comes only from the
        // shadow layer set next.
        frameworkPaint.color = transparentColor
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        // The rect covers the whole drawing area from the origin, and cornersRadius serves as both
        // the x and y corner radius.
        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}

fun Modifier.backgroundDefault(
    color: Color = Color.Unspecified,
    shape: Shape = RoundedCornerShape(12.dp),
) = composed {
    // composed is needed because MaterialTheme.colors can only be read during composition, and
    // Color.Unspecified marks that no color was passed.
    Modifier.background(
        if (color == Color.Unspecified) MaterialTheme.colors.background else color,
        shape
    )
}
