/*
 * Navigates to the request info route of the request at a fixed page.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.State
import app.facades.model.CompositeKey

internal class OpenRequestInfoAction(
	private val navigateWithBackStack: (String, String) -> Unit,
	private val page: Int,
	private val listKeysRequests: State<List<CompositeKey>>,
) : Function0<Unit> {
	override fun invoke() {
		// The list is read when invoked, so a page past its current end throws
		// IndexOutOfBoundsException.
		navigateWithBackStack(
			"RequestInfoScreen/${listKeysRequests.value[page].id}",
			"",
		)
	}
}
