/*
 * Defines the seconds roll, which matches the minutes one. New digits slide in from one full
 * height above with a fade-in, while the old digits slide down and fade out at the same time.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

internal object SecondsTransitionSpec : Function1<AnimatedContentTransitionScope<String>, ContentTransform> {
    /**
     * Built fresh on each invocation and ignores the scope, so the slide direction never depends
     * on the previous or next value.
     */
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform =
        (
            slideInVertically(
                initialOffsetY = TimerTextTransitionSpecAlt,
            ) + fadeIn()
        ) togetherWith
            (
                slideOutVertically(
                    targetOffsetY = IdentityIntFunction,
                ) + fadeOut()
            )
}
