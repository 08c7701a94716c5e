/*
 * Draws the seconds part of secondsWaitToResend as a two-digit string, handing it with
 * SecondsTransform2 to b_2.a.
 */
package com.valnovel.ui.screens.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import m.b_2
import androidx.compose.animation.AnimatedVisibilityScope

class SecondsText(private val secondsWaitToResend: State<Int>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The % 60 keeps only seconds within the minute: for example 125 gives 5, formatted as
        // "05".
        val seconds = String.format(
            "%02d",
            ConfirmationCodeScreenKt.confirmationCodeScreenLambda3(secondsWaitToResend) % 60
        )
        b_2.a(
            seconds, null, SecondsTransform2, null, null, null,
            `ComposableSingletons$ConfirmationCodeScreenKt`.INSTANCE.`getLambda_2$ui_openyRelease`(),
            composer, 1573248, 58
        )
    }
}
