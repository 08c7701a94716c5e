/*
 * Draws one pager page: it takes the request at that page, gives it a graphics layer that scales
 * and fades it by its distance from the current page, and passes ItemRequest an action that opens
 * the request info route. The layer block and the action are each remembered in their own group
 * and rebuilt only when an input they depend on changes. With an empty list nothing is emitted.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.valnovel.ui.screens.request.ItemRequest
import app.facades.model.CompositeKey
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
internal class PagerItemContent(
	private val pagerState: PagerState,
	private val viewModel: CompositeKeysViewModelInterface,
	private val navigateWithBackStack: (String, String) -> Unit,
	private val listKeysRequests: State<List<CompositeKey>>,
	private val dirty: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
		if (listKeysRequests.value.isNotEmpty()) {
			// Throws IndexOutOfBoundsException if page is not below the list's current size.
			val key = listKeysRequests.value[page]
			val modifier = Modifier

			// Remembered graphics layer block, recreated when the pager state or page changes
			composer.startReplaceableGroup(511388516)
			// `or` is used instead of `||` so both changed calls always run; each one uses a slot,
			// and skipping one would shift the slots read after it.
			val layerChanged = composer.changed(pagerState) or composer.changed(page)
			var graphicsBlock = composer.rememberedValue()
			// Composer.Empty means nothing has been stored yet, as on first composition.
			if (layerChanged || graphicsBlock === Composer.Empty) {
				graphicsBlock = PagerPageGraphicsLayer(
					pagerState = pagerState,
					page = page,
				)
				composer.updateRememberedValue(graphicsBlock)
			}
			composer.endReplaceableGroup()
			val layerModifier = modifier.graphicsLayer(graphicsBlock as (GraphicsLayerScope) -> Unit)

			// Remembered click action, recreated when its inputs change
			composer.startReplaceableGroup(1618982084)
			// A new callback, a different State object (not a different list inside it) or another
			// page rebuilds the action.
			val actionChanged = composer.changed(navigateWithBackStack) or composer.changed(listKeysRequests) or composer.changed(page)
			var requestInfoAction = composer.rememberedValue()
			if (actionChanged || requestInfoAction === Composer.Empty) {
				requestInfoAction = OpenRequestInfoAction(
					navigateWithBackStack = navigateWithBackStack,
					page = page,
					listKeysRequests = listKeysRequests,
				)
				composer.updateRememberedValue(requestInfoAction)
			}
			composer.endReplaceableGroup()

			// Flags for dirty = 2048: 2048 shr 6 = 32, and 112 keeps 32, or 8 gives 40.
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
