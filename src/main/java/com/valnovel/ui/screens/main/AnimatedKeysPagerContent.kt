package com.valnovel.ui.screens.main

import ac.r0_2
import androidx.activity.o_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.r1_2
import androidx.compose.material.d1_2
import androidx.compose.material.e1_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p3_2
import androidx.compose.runtime.w2_2
import androidx.compose.ui.e_2
import f1.t_2
import h1.g_2
import keys.KeyItem
import m.z_2
import n0.a_2
import t.l0_2
import t.m_2

/**
 * Column content: the pager plus, for two or more requests, a page indicator below it.
 */
internal class AnimatedKeysPagerContent(
	private val pagerState: l0_2,
	private val viewModel: CompositeKeysViewModelInterface,
	private val navigateWithBackStack: (String, String) -> Unit,
	private val listKeysRequests: p3_2<List<KeyItem>>,
	private val dirty: Int,
) : Function3<z_2, j_2, Int, Unit> {
	override fun invoke(scope: z_2, composer: j_2, changed: Int) {
		// Column holding the pager and its page indicator
		composer.e(-483455358)
		val modifier = e_2.a_2.c
		val measurePolicy = q_2.a(f_2.c, a_2.a_3.m, composer)
		composer.e(-1323940314)
		val compositeKeyHash = o_2.I(composer)
		val localMap = composer.z()
		val nodeFactory = g_2.a_2.b_4
		val materializer = t_2.b(modifier)
		if (composer.v() !is d_2<*>) {
			o_2.O()
		}
		composer.s()
		if (composer.n()) {
			composer.m(nodeFactory)
		} else {
			composer.A()
		}
		r0_2.J(composer, measurePolicy, g_2.a_2.f_4)
		r0_2.J(composer, localMap, g_2.a_2.e_4)
		val setCompositeKeyHash = g_2.a_2.i
		// The hash is passed on only when n() is true or the stored slot differs from
		// compositeKeyHash.
		if (composer.n() || composer.f() != compositeKeyHash) {
			android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
		}
		androidx.appcompat.view.d_2.i(0, materializer, w2_2(composer), composer, 2058660585)

		// One value sets all four pager content sides and the indicator's vertical padding.
		val padding = 8f
		// Pages get the state holder rather than a list, so each page reads the current value.
		m_2.a(
			pagerState,
			modifier,
			r1_2(padding, padding, padding, padding),
			null,
			0,
			10f,
			null,
			null,
			false,
			false,
			null,
			null,
			i0.b_2.b(
				composer,
				1217160184,
				PagerItemContent(
					pagerState = pagerState,
					viewModel = viewModel,
					navigateWithBackStack = navigateWithBackStack,
					listKeysRequests = listKeysRequests,
					dirty = dirty,
				),
			),
			composer,
			197040,
			384,
			4056,
		)

		// Page indicator only when there is more than one request
		composer.e(1268792414)
		if (listKeysRequests.value.size > 1) {
			val size = listKeysRequests.value.size
			val colorsLocal = e1_2.a_5
			val activeColor = (composer.J(colorsLocal) as d1_2).l()
			val inactiveColor = (composer.J(colorsLocal) as d1_2).j()
			val element = HorizontalAlignElement(a_2.a_3.n)
			val horizontalPadding = 16f
			t4.a_2.a(
				pagerState,
				size,
				o1_2.i(element, horizontalPadding, padding, horizontalPadding, padding),
				null,
				activeColor,
				inactiveColor,
				0f,
				0f,
				6f,
				null,
				composer,
				100663296,
				712,
			)
		}
		// These five calls pair with the opening calls above. Keep their count and order in step
		// when adding or removing one.
		composer.G()
		composer.G()
		composer.H()
		composer.G()
		composer.G()
	}
}
