/*
 * Returns a composable lambda for an AnimatedVisibility scope rather than drawing anything itself;
 * that lambda renders the minutes part of a countdown.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.valnovel.ui.util.components.DefaultText

// Animated minutes of the remaining time, followed by a ":" separator.
@Suppress("ktlint:standard:function-naming")
internal fun MinutesWithColonContent(
    availableTimeSeconds: Int,
): @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Row {
            // Hours are dropped before dividing. For 3725 seconds, 3725 % 3600 = 125, and 125 / 60
            // = 2, which is shown as "02". The roll animation runs only when this string changes.
            AnimatedContent(
                targetState =
                    String.format(
                            "%02d",
                            (availableTimeSeconds % 3600) / 60,
                        ),
                transitionSpec = MinutesTransitionSpec,
            ) {
                DefaultText(it)
            }
            DefaultText(
                ":",
                color = MaterialTheme.colors.onBackground,
                fontSize = 16.sp,
            )
        }
    }
