/*
 * Shows the minutes part of a seconds count as two digits and animates the text whenever that
 * value changes.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

internal fun TimerAnimatedVisibilityContent(availableTimeSeconds: Int): @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Row {
            // For 3725 seconds, 3725 % 3600 = 125 and 125 / 60 = 2, shown as "02"; whole hours are
            // dropped.
            AnimatedContent(
                targetState = String.format("%02d", (availableTimeSeconds % 3600) / 60),
                transitionSpec = TimerTextTransitionSpec,
                content = TimerDigitContent
            )
        }
    }
