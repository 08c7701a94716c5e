package com.valnovel.ui.screens.main

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p3_2
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.a_2
import com.valnovel.ui.screens.request.ItemRequest
import keys.KeyItem
import s0.b0_2
import t.g0_2
import t.l0_2

internal class PagerItemContent(
	private val pagerState: l0_2,
	private val viewModel: CompositeKeysViewModelInterface,
	private val navigateWithBackStack: (String, String) -> Unit,
	private val listKeysRequests: p3_2<List<KeyItem>>,
	private val dirty: Int,
) : Function4<g0_2, Int, j_2, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: g0_2, page: Int, composer: j_2, changed: Int) {
		// An empty list renders nothing here, so page is never used to index an empty list.
		if (listKeysRequests.value.isNotEmpty()) {
			val key = listKeysRequests.value[page]
			val modifier = e_2.a_2.c

			// Remembered graphics layer block, recreated when the pager state or page changes
			composer.e(511388516)
			val layerChanged = composer.I(pagerState) or composer.I(page)
			var graphicsBlock = composer.f()
			if (layerChanged || graphicsBlock === j_2.a_2.a) {
				graphicsBlock = PagerPageGraphicsLayer(
					pagerState = pagerState,
					page = page,
				)
				// The new block replaces the remembered one, and later passes reuse it until an
				// input changes.
				composer.C(graphicsBlock)
			}
			composer.G()
			val layerModifier = a_2.a(modifier, graphicsBlock as (b0_2) -> Unit)

			// Remembered click action, recreated when its inputs change
			composer.e(1618982084)
			// listKeysRequests is an input because the action reads it, along with page, when
			// clicked.
			val actionChanged = composer.I(navigateWithBackStack) or composer.I(listKeysRequests) or composer.I(page)
			var requestInfoAction = composer.f()
			if (actionChanged || requestInfoAction === j_2.a_2.a) {
				requestInfoAction = OpenRequestInfoAction(
					navigateWithBackStack = navigateWithBackStack,
					page = page,
					listKeysRequests = listKeysRequests,
				)
				composer.C(requestInfoAction)
			}
			composer.G()

			// Example of the last argument: for dirty = 1024, 1024 shr 6 = 16, 16 and 112 = 16,
			// and 16 or 8 = 24.
			ItemRequest(
				key,
				viewModel,
				layerModifier,
				requestInfoAction as () -> Unit,
				composer,
				dirty shr 6 and 112 or 8,
			)
		}
	}
}
