/*
 * Navigates the given controller to the detail route of one key, reading the key's id when
 * invoked.
 */
package com.valnovel.ui.screens.main

import androidx.navigation.NavHostController
import app.facades.model.CompositeKey

internal class OpenDetailScreenAction(
	private val navController: NavHostController,
	private val key: CompositeKey,
) : Function0<Unit> {
	override fun invoke() {
		navController.navigate(
			"MainScreen/DetailScreen/${key.id}",
		)
	}
}
