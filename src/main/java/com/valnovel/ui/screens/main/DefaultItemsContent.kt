package com.valnovel.ui.screens.main

import androidx.compose.runtime.j_2
import d3.d0_2
import keys.KeyItem
import r.c_2

class DefaultItemsContent(
	private val items: List<Any?>,
	private val viewModelInline: CompositeKeysViewModelInterface,
	private val dirtyInline: Int,
	private val navControllerInline: d0_2,
	private val openBottomSheetInline: (String) -> Unit,
) : Function4<c_2, Int, j_2, Int, Unit> {
	override fun invoke(
		scope: c_2,
		index: Int,
		composer: j_2,
		changed: Int,
	) {
		val key: KeyItem
		var changedFlags = changed
		// When the caller passed no state for scope (bits 0xe clear), this sets 4 if
		// composer.I(scope) is true, else 2.
		if (changed and 0xe == 0) {
			changedFlags = changedFlags or if (composer.I(scope)) 4 else 2
		}
		if (changed and 0x70 == 0) {
			changedFlags = changedFlags or if (composer.i(index)) 32 else 16
		}
		// 0x2db = 731. Skipping needs the masked flags to equal 146 = 2 + 16 + 128, and t() to be
		// true.
		if (changedFlags and 0x2db == 146 && composer.t()) {
			composer.w()
		} else {
			// Every entry must be a KeyItem; anything else throws ClassCastException.
			key = items[index] as KeyItem
			ItemCompositeKey(
				key,
				viewModelInline,
				OpenDetailScreenAction(
					navController = navControllerInline,
					key = key,
				),
				OpenSentKeySheetAction(
					openBottomSheet = openBottomSheetInline,
					key = key,
				),
				composer,
				dirtyInline shr 6 and 112 or 8,
			)
		}
	}
}
