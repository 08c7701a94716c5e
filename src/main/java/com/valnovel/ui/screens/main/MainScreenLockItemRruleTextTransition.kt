/*
 * Builds the content transform for String-keyed AnimatedContent. New text slides in from the left
 * while fading in, and old text slides out to the right while fading out.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

internal object MainScreenLockItemRruleTextTransition : (
    (AnimatedContentTransitionScope<String>) -> ContentTransform
) {
    /**
     * The Rrule negate and identity objects supply the offsets, so each slide covers the content's
     * full width in that direction.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<String>
    ) = slideInHorizontally(
        initialOffsetX = MainScreenLockItemRruleNegate
    ) + fadeIn() togetherWith slideOutHorizontally(
        targetOffsetX = MainScreenLockItemRruleIdentity
    ) + fadeOut()
}
