/*
 * Builds a content transform for changing String content. The incoming text slides down from above
 * by its full height, using the negated offset from NegativeIndex, while fading in. The outgoing
 * text slides down by its full height through IdentityIndex while fading out, and
 * TimerSecondsContent passes this transform along.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedContentTransitionScope
internal object TimerSlideTransform : Lambda<ContentTransform>(1), (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform = ContentTransform(
        slideInVertically(initialOffsetY = NegativeIndex).plus(fadeIn()),
        slideOutVertically(targetOffsetY = IdentityIndex).plus(fadeOut()),
    )
}
