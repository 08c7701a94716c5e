/*
 * Builds the vertical roll used whenever the minutes string changes. The new value slides in from
 * one full height above while fading in. At the same time, togetherWith makes the old value slide
 * down by its full height while fading out.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * The scope argument is never read, so every change gets the same transform.
 */
internal object MinutesTransitionSpec : Function1<AnimatedContentTransitionScope<String>, ContentTransform> {
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform =
        (
            slideInVertically(
                initialOffsetY = MinutesNegateIntFunction,
            ) + fadeIn()
        ) togetherWith
            (
                slideOutVertically(
                    targetOffsetY = MinutesIdentityIntFunction,
                ) + fadeOut()
            )
}
