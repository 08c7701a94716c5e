/*
 * Builds the String-keyed content transform for the timer text. The new value slides in from the
 * left with a fade-in, while the old value slides out to the right with a fade-out.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

internal object MainScreenLockItemTimerTextTransition : (
    (AnimatedContentTransitionScope<String>) -> ContentTransform
) {
    /**
     * The Negate and Identity objects supply the offsets, minus and plus the full width.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<String>
    ) = slideInHorizontally(
        initialOffsetX = MainScreenLockItemNegate
    ) + fadeIn() togetherWith slideOutHorizontally(
        targetOffsetX = MainScreenLockItemIdentity
    ) + fadeOut()
}
