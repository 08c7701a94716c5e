/*
 * Opens the bottom sheet at a route made of SentKey/ and the key's id.
 */
package com.valnovel.ui.screens.main

import app.facades.model.CompositeKey

internal class OpenSentKeySheetAction(
	private val openBottomSheet: (String) -> Unit,
	private val key: CompositeKey,
) : Function0<Unit> {
	override fun invoke() {
		openBottomSheet("SentKey/${key.id}")
	}
}
