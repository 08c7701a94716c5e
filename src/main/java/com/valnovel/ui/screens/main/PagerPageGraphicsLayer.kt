/*
 * Scales and fades a pager page by its distance from the current scroll position, so a page with
 * zero distance keeps full size and opacity.
 */
package com.valnovel.ui.screens.main

import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.pager.PagerState
internal class PagerPageGraphicsLayer(
	private val pagerState: PagerState,
	private val page: Int,
) : Function1<GraphicsLayerScope, Unit> {
	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		val pageOffset = pagerState.currentPage - page
		// Example: currentPage 2, page 3, fraction 0.25 gives |−1 + 0.25| = 0.75, so scale is 0.85
		// + 0.15 × 0.25 = 0.8875 and alpha is 0.55; pages one page or more away clamp to 0.85 and
		// 0.4.
		val pageOffsetFraction = (pagerState.currentPageOffsetFraction + pageOffset).absoluteValue

		// Scale down the non-active pages
		val scale = lerp(
			0.85f,
			1f,
			1f - pageOffsetFraction.coerceIn(0f, 1f),
		)
		graphicsLayer.scaleX = scale
		graphicsLayer.scaleY = scale

		// Lower the alpha of the non-active pages
		val alpha = lerp(
			0.4f,
			1f,
			1f - pageOffsetFraction.coerceIn(0f, 1f),
		)
		graphicsLayer.alpha = alpha
	}
}
