/*
 * Supplies the navigation exit transition as a plain fade-out with default parameters. It ignores
 * the scope, so the source and target entries have no effect on it.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
internal object MainNavExitTransition : Lambda<ExitTransition>(1), (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = fadeOut()
}
