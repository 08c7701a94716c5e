package com.valnovel.ui.screens.main

import app.sessions.init.y_2
import androidx.activity.q_2
import s0.b0_2
import t.l0_2

/**
 * Graphics-layer block for one pager page. It reads pagerState on every call, so the result
 * follows the pager without the block being rebuilt.
 */
internal class PagerPageGraphicsLayer(
	private val pagerState: l0_2,
	private val page: Int,
) : Function1<b0_2, Unit> {
	override fun invoke(graphicsLayer: b0_2) {
		val pageOffset = pagerState.i() - page
		val pageOffsetFraction = pagerState.j() + pageOffset

		// Scale down the non-active pages
		val scale = q_2.K(
			0.85f,
			1f,
			1f - y_2.s(pageOffsetFraction, 0f, 1f),
		)
		// Both calls get the same scale value, so the two stay equal.
		graphicsLayer.u(scale)
		graphicsLayer.k(scale)

		// Lower the alpha of the non-active pages
		val alpha = q_2.K(
			0.4f,
			1f,
			1f - y_2.s(pageOffsetFraction, 0f, 1f),
		)
		graphicsLayer.d(alpha)
	}
}
