/*
 * Returns a composable lambda for an AnimatedVisibility scope that shows zero-padded seconds,
 * rolling each new value in with SecondsTransitionSpec.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.valnovel.ui.util.components.DefaultText

// Animated seconds of the remaining time.
@Suppress("ktlint:standard:function-naming")
internal fun SecondsDisplayContent(
    availableTimeSeconds: Int,
): @Composable AnimatedVisibilityScope.() -> Unit =
    {
        AnimatedContent(
            targetState =
                String.format(
                        "%02d",
                        availableTimeSeconds % 60,
                    ),
            transitionSpec = SecondsTransitionSpec,
        ) {
            // Receives the formatted target string. For 3725 seconds, 3725 % 60 = 5, which is
            // displayed as "05".
            DefaultText(it)
        }
    }
