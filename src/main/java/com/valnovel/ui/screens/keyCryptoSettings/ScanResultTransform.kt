/*
 * Gives the scan countdown its change animation, passed as AnimatedContent's transitionSpec so it
 * runs on every new Int target.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

internal object ScanResultTransform :
    Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {

    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // New content starts one full height below and rises while fading in; old content moves
        // one height up while fading out.
        return ContentTransform(
            slideInVertically { height -> height } + fadeIn(),
            slideOutVertically { height -> -height } + fadeOut()
        )
    }
}
