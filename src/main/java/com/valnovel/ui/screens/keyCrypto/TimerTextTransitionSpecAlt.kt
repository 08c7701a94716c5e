/*
 * A second copy of the timer text transition, built from its own negate and identity offset
 * functions.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * As with the main spec, a 40 px row gives new text starting at -40 and old text ending at 40,
 * each combined with a fade.
 */
internal val TimerTextTransitionSpecAlt: (AnimatedContentTransitionScope<String>) -> ContentTransform =
    { animatedContentScope ->
        ContentTransform(
            slideInVertically(initialOffsetY = NegateIntFunctionAlt) + fadeIn(),
            slideOutVertically(targetOffsetY = IdentityIntFunctionAlt) + fadeOut()
        )
    }
