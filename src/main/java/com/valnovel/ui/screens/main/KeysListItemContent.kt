package com.valnovel.ui.screens.main

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p3_2
import keys.KeyItem
import m.x_2
import r.c_2
import t.l0_2

internal class KeysListItemContent(
	private val listKeysRequests: p3_2<List<KeyItem>>,
	private val pagerState: l0_2,
	private val viewModel: CompositeKeysViewModelInterface,
	private val navigateWithBackStack: (String, String) -> Unit,
	private val dirty: Int,
) : Function3<c_2, j_2, Int, Unit> {
	override fun invoke(scope: c_2, composer: j_2, changed: Int) {
		// 0x51 = 81 covers bits 1, 16 and 64. The body is skipped only when bit 16 alone is set
		// among them and t() is true.
		if (changed and 0x51 == 16 && composer.t()) {
			composer.w()
		} else {
			// The first argument is true only while listKeysRequests holds at least one item.
			x_2.e(
				listKeysRequests.value.isNotEmpty(),
				null,
				m.l0_2.d(null, 3),
				m.l0_2.e(null, 3),
				null,
				i0.b_2.b(
					composer,
					120106047,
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
