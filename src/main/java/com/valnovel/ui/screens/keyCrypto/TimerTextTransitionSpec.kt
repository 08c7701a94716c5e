/*
 * Defines how the timer text changes: the new text slides down from above while fading in, and the
 * old text slides downward out while fading out.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * The offsets scale with the content height: for a 40 px row, the new text starts at -40 and the
 * old text ends at 40.
 */
internal val TimerTextTransitionSpec: (AnimatedContentTransitionScope<String>) -> ContentTransform =
    { animatedContentScope ->
        ContentTransform(
            slideInVertically(initialOffsetY = NegateIntFunction) + fadeIn(),
            slideOutVertically(targetOffsetY = IdentityIntFunction) + fadeOut()
        )
    }
