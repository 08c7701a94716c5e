/*
 * Animates the pager to the page it is given. The scroll runs in a coroutine launched in the
 * supplied scope, so invoke returns before the animation finishes.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.foundation.pager.PagerState
/** Scrolls the pager to the selected page. */
internal class PageScroller(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        scope.launch(
            block = { pagerState.animateScrollToPage(it) },
        )
    }
}
