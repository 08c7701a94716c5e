/*
 * Supplies the content transform for Int-keyed AnimatedContent; the lock item icon animation uses
 * it.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

internal object MainScreenLockItemContentTransition : (
    (AnimatedContentTransitionScope<Int>) -> ContentTransform
) {
    /**
     * Pairing no enter with no exit makes the content swap instantly, with no animation.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<Int>
    ) = EnterTransition.None togetherWith ExitTransition.None
}
