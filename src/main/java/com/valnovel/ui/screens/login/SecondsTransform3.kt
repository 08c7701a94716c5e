/*
 * Builds a string content transition in which new content slides in vertically from NegateInt3 and
 * fades in, while old content slides out by IdentityInt3 and fades out.
 */
package com.valnovel.ui.screens.login

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
object SecondsTransform3 : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    /**
     * Example: for a full height of 40, entering content starts at -40 and leaving content ends at
     * 40.
     */
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform =
        ContentTransform(
            slideInVertically(initialOffsetY = NegateInt3).plus(fadeIn()),
            slideOutVertically(targetOffsetY = IdentityInt3).plus(fadeOut()),
        )
}
