/*
 * Shows the minutes part of a countdown of remaining seconds as two-digit text that animates when
 * it changes. It reads an Int state, formats it, and passes the string to AnimatedContent with the
 * timer text transition.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class MainScreenLockItemRruleTimerContent(
    private val rruleAvailableTimer: State<Int>,
) : (AnimatedVisibilityScope.(Composer, Int) -> Unit) {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) = Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For example, 3725 seconds gives 3725 % 3600 = 125, and 125 / 60 = 2, so the text is
        // "02". Whole hours are dropped. The key changes only when the minute changes, so the
        // slide runs at most once per minute.
        AnimatedContent(
            // Minutes part of the remaining seconds, two digits
            targetState = String.format(
                    "%02d",
                    (rruleAvailableTimer.value % 3600) / 60
                ),
            transitionSpec = MainScreenLockItemTimerTextTransition
        ) {
            Text(
                text = it,
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}
