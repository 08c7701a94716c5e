package com.valnovel.ui.screens.login

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
// Content transform for the animated minutes text
object SecondsTransform1 : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    /**
     * NegateInt1 feeds slideInVertically and IdentityInt1 feeds slideOutVertically; the scope argument is unused.
     */
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform =
        ContentTransform(
            slideInVertically(initialOffsetY = NegateInt1).plus(fadeIn()),
            slideOutVertically(targetOffsetY = IdentityInt1).plus(fadeOut()),
        )
}
