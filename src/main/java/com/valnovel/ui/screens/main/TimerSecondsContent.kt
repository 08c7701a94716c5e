/*
 * Shows the seconds part of a countdown. The value behind the timer state is taken modulo 60,
 * zero-padded to two digits, and handed together with TimerSlideTransform and a composable
 * singleton to another composable call.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import m.b_2
import androidx.compose.animation.AnimatedVisibilityScope

internal class TimerSecondsContent(
    private val rruleAvailableTimer: State<Int>
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Only the seconds within the current minute remain, so 3725 gives 5, which "%02d" formats
        // as "05".
        val seconds = MainScreenKt.`LockItem$lambda$17`(rruleAvailableTimer) % 60
        val secondsText = String.format("%02d", seconds)
        b_2.a(
            secondsText, null, TimerSlideTransform, null, null, null,
            `ComposableSingletons$MainScreenKt`.INSTANCE.`getLambda_6$ui_openyRelease`(), composer, 1573248, 58
        )
    }
}
