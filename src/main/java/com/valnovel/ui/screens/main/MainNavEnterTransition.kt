/*
 * Supplies the navigation enter transition as a plain fade-in with default parameters. It ignores
 * the scope, so the source and target entries have no effect on it.
 */
package com.valnovel.ui.screens.main

import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.AnimatedContentTransitionScope
internal object MainNavEnterTransition : Lambda<EnterTransition>(1), (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = fadeIn()
}
