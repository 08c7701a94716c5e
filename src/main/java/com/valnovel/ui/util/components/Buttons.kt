/*
 * Builds the app's Compose buttons and switches on one base, DefaultButton, which wraps the
 * material Button, sizes it through buttonDefaultSize and takes its colors from a
 * ButtonDefaultsTypes value. Every button variant here calls DefaultButton with its own content,
 * padding and theme, so a change to its color or sizing logic reaches all of them. The two switch
 * composables share defaultSwitchColors and a remembered NoRippleInteractionSource. Callers own
 * all state: checked, loading and enabled arrive as parameters and nothing here stores them.
 */
package com.valnovel.ui.util.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnovel.ui.util.NoRippleInteractionSource
import com.valnovel.ui.util.buttonDefaultSize
import com.valnovel.ui.util.scaledSp

/*
 * Written in Kotlin from the decompiled ButtonsKt.java, which reads the composer's internal state
 * and calls members under JVM-mangled names, so it can't be compiled from Java.
 */

/**
 * Primary button with text inside with different kinds of fonts and colors
 */
@Composable
fun ButtonWithText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    size: Size = Size.MEDIUM,
    @StringRes title: Int,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonTheme: ButtonDefaultsTypes = ButtonDefaultsTypes.Default,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The modifier is already sized with size. DefaultButton gets the same size, so
    // applying buttonDefaultSize again on top of this modifier keeps that size.
    DefaultButton(
        onClick = onClick,
        modifier = modifier.buttonDefaultSize(size).fillMaxWidth(),
        enabled = enabled,
        size = size,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        buttonTheme = buttonTheme
    ) {
        // A plain Text rather than DefaultText, so a long title wraps over several lines instead
        // of being cut to one line with an ellipsis.
        Text(
            text = stringResource(title),
            fontSize = 17.scaledSp(),
            fontWeight = fontWeight,
            letterSpacing = 0.sp,
            textAlign = textAlign
        )
    }
}

/**
 * Button whose background fades over 600 ms between the theme's enabled and disabled colors.
 */
@Composable
fun DefaultButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    size: Size = Size.MEDIUM,
    border: BorderStroke? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    elevation: ButtonElevation? = ButtonDefaults.elevation(0.dp, 0.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonTheme: ButtonDefaultsTypes = ButtonDefaultsTypes.Default,
    content: @Composable RowScope.() -> Unit
) {
    // The target flips with enabled and the color then fades over 600 ms; for Default, disabling
    // moves from colors.primary to colors.background.
    val backgroundColor by animateColorAsState(
        if (enabled) buttonTheme.backgroundColor else buttonTheme.disabledBackgroundColor,
        tween(600)
    )
    // getColors gets the animated color for both the enabled and disabled background, so Button's
    // own enabled switch causes no jump and the fade is the only transition.
    Button(
        onClick = onClick,
        modifier = modifier.buttonDefaultSize(size),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = buttonTheme.getColors(backgroundColor),
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * While loading, a small progress indicator fades in next to the title and clicks are ignored.
 */
@Composable
fun DefaultLoadingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    loading: Boolean,
    enabled: Boolean = true,
    size: Size = Size.MEDIUM,
    @StringRes title: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonTheme: ButtonDefaultsTypes = ButtonDefaultsTypes.Default,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Target alpha is 1 while loading and 0 otherwise, animated with the default tween.
    val animLoadTextAlpha by animateFloatAsState(if (loading) 1.0F else 0.0F, tween())
    // Keyed on loading and onClick so the lambda is rebuilt when either changes; without the keys
    // it would keep the first loading value it captured.
    DefaultButton(
        onClick = remember(loading, onClick) {
            {
                // The button stays enabled and keeps its normal colors while loading; only the
                // click is dropped.
                if (!loading) {
                    onClick()
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        size = size,
        interactionSource = interactionSource,
        buttonTheme = buttonTheme
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer balances the indicator, so the title stays centred.
            Spacer(Modifier.padding(end = 8.dp).size(16.dp))
            // Single line with an ellipsis, at a fixed 17.sp rather than ButtonWithText's scaled
            // size.
            DefaultText(stringResource(title), fontSize = 17.sp, fontWeight = FontWeight.Light)
            // Always laid out and only hidden by alpha, so the row's width stays the same when
            // loading toggles; its 8 dp padding plus 16 dp size matches the spacer on the left.
            CircularProgressIndicator(
                Modifier.padding(start = 8.dp).size(16.dp).alpha(animLoadTextAlpha),
                color = MaterialTheme.colors.surface,
                strokeWidth = 1.dp
            )
        }
    }
}

/**
 * The switch colors used by DefaultSwitch and DefaultSwitchWithLabel.
 */
@Composable
private fun defaultSwitchColors(): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = MaterialTheme.colors.surface,
    checkedTrackColor = MaterialTheme.colors.primary,
    checkedBorderColor = MaterialTheme.colors.primary,
    uncheckedThumbColor = MaterialTheme.colors.surface,
    uncheckedTrackColor = MaterialTheme.colors.secondary,
    uncheckedBorderColor = MaterialTheme.colors.secondary
)

/**
 * A switch without ripple; a null onCheckedChange leaves the material3 Switch showing its state
 * without toggling on touch.
 */
@Composable
fun DefaultSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // Remembered so the same source survives recomposition.
    val source = remember { NoRippleInteractionSource() }
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = defaultSwitchColors(),
        interactionSource = source
    )
}

/**
 * A full-width row with the title on the left and a switch on the right; the whole row is one
 * transparent button. Disabled rows are drawn at 40% alpha.
 */
@Composable
fun DefaultSwitchWithLabel(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // The 0.4 alpha fades the whole row, switch included. With the Transparent theme the
    // background is clear when enabled and fades to colors.background when disabled. A tap on the
    // row calls onClick, not onCheckedChange.
    DefaultButton(
        onClick = onClick,
        modifier = modifier.height(55.dp).alpha(if (enabled) 1.0F else 0.4F).fillMaxWidth(),
        enabled = enabled,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
        interactionSource = remember { NoRippleInteractionSource() },
        buttonTheme = ButtonDefaultsTypes.Transparent
    ) {
        // SpaceEvenly only matters if the weighted children leave space, which filled weights do
        // not.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1 and 0.2 split the width so the title takes 1/1.2, about 83%, and the
            // switch about 17%; the title may wrap.
            DefaultText(
                title,
                Modifier.weight(1.0F, true),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                singleLine = false
            )
            // A source separate from the row's, so touching the switch shows no ripple either.
            val source = remember { NoRippleInteractionSource() }
            // Handles its own touches through onCheckedChange, independent of the row's onClick.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.weight(0.2F, true),
                enabled = enabled,
                colors = defaultSwitchColors(),
                interactionSource = source
            )
        }
    }
}

/**
 * A square button holding one icon; the tint dims to secondaryVariant when disabled.
 */
@Composable
fun SquareButton(
    modifier: Modifier = Modifier,
    buttonTheme: ButtonDefaultsTypes = ButtonDefaultsTypes.Background,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    tint: Color = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.secondaryVariant,
    iconSize: Dp = 15.dp,
    onClick: () -> Unit
) {
    // Always Size.SQUARE_MEDIUM; this composable has no size parameter.
    DefaultButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        size = Size.SQUARE_MEDIUM,
        buttonTheme = buttonTheme
    ) {
        // Empty content description, so accessibility services read nothing for the icon.
        Icon(painterResource(icon), "", Modifier.size(iconSize), tint)
    }
}

/**
 * A square button with an image above its title, both centred.
 */
@Composable
fun SquareImageButtonWithText(
    modifier: Modifier = Modifier,
    buttonTheme: ButtonDefaultsTypes = ButtonDefaultsTypes.Background,
    @DrawableRes image: Int,
    @StringRes title: Int,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(0.dp, 0.dp),
    size: Size = Size.SQUARE_MEDIUM,
    onClick: () -> Unit
) {
    // Zero content padding, so the Column's 16 dp padding is the only inset.
    DefaultButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = PaddingValues(),
        size = size,
        elevation = elevation,
        buttonTheme = buttonTheme
    ) {
        // Fills the button and centres the image and title both ways.
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is scaled to the column width inside the 16 dp padding.
            Image(painterResource(image), "", Modifier.fillMaxWidth())
            // Fixed 16 dp gap between image and title.
            Spacer(Modifier.height(16.dp))
            // Single line with an ellipsis, so a long title is cut rather than pushing the image
            // up.
            DefaultText(stringResource(title), Modifier, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}
