/*
 * Builds a layout node directly through the Composer and fills it with a paged view of
 * listKeysRequests and, when there are at least two requests, a page indicator after it. Each page
 * is drawn by a PagerItemContent built from the same pagerState, viewModel, navigation callback,
 * request list and dirty flags, so this class only forwards them. The pager call and the indicator
 * call receive the same pagerState. The start and end calls on the composer must stay balanced and
 * in the order shown.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.internal.composableLambda
import ac.r0_2
import androidx.activity.o_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import f1.t_2
import androidx.compose.ui.node.ComposeUiNode
import app.facades.model.CompositeKey
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.pager.PagerState
import t.m_2

internal class AnimatedKeysPagerContent(
	private val pagerState: PagerState,
	private val viewModel: CompositeKeysViewModelInterface,
	private val navigateWithBackStack: (String, String) -> Unit,
	private val listKeysRequests: State<List<CompositeKey>>,
	private val dirty: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
		// Column holding the pager and its page indicator
		composer.startReplaceableGroup(-483455358)
		val modifier = Modifier
		// The result is set on the node below through SetMeasurePolicy.
		val measurePolicy = q_2.a(Arrangement.Top, Alignment.Start, composer)
		composer.startReplaceableGroup(-1323940314)
		val compositeKeyHash = o_2.I(composer)
		val localMap = composer.currentCompositionLocalMap
		val nodeFactory = ComposeUiNode.Constructor
		val materializer = t_2.b(modifier)
		if (composer.applier !is Applier<*>) {
			o_2.O()
		}
		composer.startReusableNode()
		// A node is created only on first insertion; on recomposition the existing node is reused.
		if (composer.inserting) {
			composer.createNode(nodeFactory)
		} else {
			composer.useNode()
		}
		r0_2.J(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
		r0_2.J(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
		val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
		// The hash is remembered and pushed to the node only on first insertion or when it differs
		// from the stored one, so unchanged recompositions skip the update.
		if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
			composer.updateRememberedValue(compositeKeyHash)
			composer.apply(compositeKeyHash, setCompositeKeyHash)
		}
		androidx.appcompat.view.d_2.i(0, materializer, SkippableUpdater(composer), composer, 2058660585)

		// The same 8 pads all four sides of the pager content and is passed twice, alongside 16,
		// to the indicator's padding.
		val padding = 8f
		// Each page call runs PagerItemContent with the page index, which it uses to index
		// listKeysRequests.
		m_2.a(
			pagerState,
			modifier,
			PaddingValuesImpl(padding, padding, padding, padding),
			null,
			0,
			10f,
			null,
			null,
			false,
			false,
			null,
			null,
			composableLambda(
				composer,
				1217160184,
				true,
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
		composer.startReplaceableGroup(1268792414)
		// With zero or one request this group stays empty and no indicator is composed.
		if (listKeysRequests.value.size > 1) {
			val size = listKeysRequests.value.size
			val colorsLocal = LocalColors
			// Both colors are read from the current LocalColors, so they follow whatever Colors
			// the surrounding theme provides.
			val activeColor = (composer.consume(colorsLocal) as Colors).l()
			val inactiveColor = (composer.consume(colorsLocal) as Colors).j()
			val element = HorizontalAlignElement(Alignment.CenterHorizontally)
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
		// The indicator group closes first, then the outer group, the node and the last two
		// groups; reordering these breaks the composer's group nesting.
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
		composer.endNode()
		composer.endReplaceableGroup()
		composer.endReplaceableGroup()
	}
}
