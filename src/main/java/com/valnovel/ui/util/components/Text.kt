package com.valnovel.ui.util.components

import android.content.Intent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.valnovel.ui.util.dateFormat
import com.valnovel.ui.util.timeFormat

import java.util.Date

/*
 * Written in Kotlin from the decompiled TextKt.java, which reads the composer's internal state and
 * passes Color and TextUnit as long, so it can't be compiled from Java.
 */

/**
 * Draws one row with two cells showing the date and the time of the same Date, both at 14.sp in
 * the onSurface color.
 */
@Composable
fun DateItem(date: Date) {
    Row {
        // The date and time cells get identical weights. Keep them equal if either one changes.
        Row(Modifier.weight(0.7F, true), verticalAlignment = Alignment.CenterVertically) {
            DefaultText(
                dateFormat.format(date),
                Modifier,
                MaterialTheme.colors.onSurface,
                14.sp,
                FontWeight.Light
            )
        }
        Row(Modifier.weight(0.7F, true), verticalAlignment = Alignment.CenterVertically) {
            DefaultText(
                timeFormat.format(date),
                Modifier,
                MaterialTheme.colors.onSurface,
                14.sp,
                FontWeight.Light
            )
        }
    }
}

/**
 * A defaulted singleLine is true, which gives maxLines 1. An explicit false gives
 * Int.MAX_VALUE. Long text ends in an ellipsis.
 */
@Composable
fun DefaultText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    @Suppress("UNCHECKED_CAST")
    onTextLayout: ((TextLayoutResult) -> Unit)? = DefaultTextOnTextLayout.INSTANCE as (TextLayoutResult) -> Unit,
    singleLine: Boolean = true
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = 0.sp,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        onTextLayout = onTextLayout
    )
}

/**
 * Draws text in the primary color; clicking it starts the given intent.
 */
@Composable
fun TextLink(modifier: Modifier = Modifier, text: String, intent: Intent) {
    val context = LocalContext.current
    ClickableText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = TextStyle(color = MaterialTheme.colors.primary),
        // The click offset is ignored: any click starts the same intent.
        onClick = { context.startActivity(intent) }
    )
}
