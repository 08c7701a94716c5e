/*
 * Renders one lazy-list entry by casting the item at the index to CompositeKey and passing it to
 * ItemCompositeKey with two actions, one opening its detail route and one opening its sent-key
 * sheet.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.facades.model.CompositeKey
import androidx.compose.foundation.lazy.LazyItemScope
class DefaultItemsContent(
	private val items: List<Any?>,
	private val viewModelInline: CompositeKeysViewModelInterface,
	private val dirtyInline: Int,
	private val navControllerInline: NavHostController,
	private val openBottomSheetInline: (String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override fun invoke(
		scope: LazyItemScope,
		index: Int,
		composer: Composer,
		changed: Int,
	) {
		val key: CompositeKey
		var changedFlags = changed
		// When the caller passed no state for scope (bits 0xe clear), this sets 4 if
		// composer.changed(scope) is true, else 2.
		if (changed and 0xe == 0) {
			changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
		}
		if (changed and 0x70 == 0) {
			changedFlags = changedFlags or if (composer.changed(index)) 32 else 16
		}
		// A scope or index marked changed above (4 or 32) lacks the bit 2 or 16 that 146 contains,
		// so the item recomposes.
		if (changedFlags and 0x2db == 146 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Every entry must be a CompositeKey; anything else throws ClassCastException.
			key = items[index] as CompositeKey
			// Flags passed on, for example dirtyInline = 2048: 2048 shr 6 = 32, and 112 keeps 32,
			// or 8 gives 40.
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
