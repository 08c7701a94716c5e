/*
 * Builds a content transform for changing String content. The incoming text slides down from above
 * by its full height, using the offset from NegativeIndexAlt, while fading in. The outgoing text
 * slides down by its full height through IdentityIndexAlt while fading out, so the two together
 * read as a downward roll.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
internal object TimerMinutesTransform : Lambda<ContentTransform>(1), (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform = ContentTransform(
        slideInVertically(initialOffsetY = NegativeIndexAlt).plus(fadeIn()),
        slideOutVertically(targetOffsetY = IdentityIndexAlt).plus(fadeOut()),
    )
}
