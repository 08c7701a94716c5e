/*
 * Composes one lazy-list item by passing x_2.e a flag that is true only while listKeysRequests is
 * not empty, together with fadeIn and fadeOut transitions and an AnimatedKeysPagerContent that
 * receives the same inputs as this class.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.facades.model.CompositeKey
import m.x_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
internal class KeysListItemContent(
	private val listKeysRequests: State<List<CompositeKey>>,
	private val pagerState: PagerState,
	private val viewModel: CompositeKeysViewModelInterface,
	private val navigateWithBackStack: (String, String) -> Unit,
	private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		// The body is skipped only when the composer is skipping and the masked flags equal 16; in
		// every other case it runs again.
		if (changed and 0x51 == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The emptiness check reads the State value during composition, so a list that becomes
			// empty or non-empty recomposes this item and flips the flag.
			x_2.e(
				listKeysRequests.value.isNotEmpty(),
				null,
				fadeIn(),
				fadeOut(),
				null,
				composableLambda(
					composer,
					120106047,
					true,
					AnimatedKeysPagerContent(
						pagerState = pagerState,
						viewModel = viewModel,
						navigateWithBackStack = navigateWithBackStack,
						listKeysRequests = listKeysRequests,
						dirty = dirty,
					),
				),
				composer,
				200064,
				18,
			)
		}
	}
}
