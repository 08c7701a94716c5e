/*
 * Supplies the transition for AnimatedContent keyed by Int states: the new content fades in while
 * the old fades out. Adding None to each side leaves the fades as they are.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

class PaymentMoreTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {

    @Suppress("SpellCheckingInspection")
    override fun invoke(
        scope: AnimatedContentTransitionScope<Int>
    ): ContentTransform {
        // togetherWith runs the enter and exit fades at the same time.
        return (fadeIn() + EnterTransition.None) togetherWith (fadeOut() + ExitTransition.None)
    }

}
