package com.valnovel.ui.screens.main

import androidx.navigation.e_2
import d3.d0_2
import keys.KeyItem

/**
 * The route embeds key.id, captured when the action is built, not read later.
 */
internal class OpenDetailScreenAction(
	private val navController: d0_2,
	private val key: KeyItem,
) : Function0<Unit> {
	override fun invoke() {
		e_2.q(
			navController,
			"MainScreen/DetailScreen/${key.id}",
			null,
			6,
		)
	}
}
