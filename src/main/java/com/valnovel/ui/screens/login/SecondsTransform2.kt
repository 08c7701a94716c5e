package com.valnovel.ui.screens.login

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
// Content transform for the animated seconds text
object SecondsTransform2 : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    /**
     * NegateInt2 feeds slideInVertically and IdentityInt2 feeds slideOutVertically; the scope argument is unused.
     */
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform =
        ContentTransform(
            slideInVertically(initialOffsetY = NegateInt2).plus(fadeIn()),
            slideOutVertically(targetOffsetY = IdentityInt2).plus(fadeOut()),
        )
}
