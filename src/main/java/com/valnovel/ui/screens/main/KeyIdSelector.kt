package com.valnovel.ui.screens.main

import app.facades.model.CompositeKey

/**
 * Returns the id typed as Any?, so it fits a (CompositeKey) -> Any? parameter.
 */
internal object KeyIdSelector : Function1<CompositeKey, Any?> {
	override fun invoke(key: CompositeKey): Any? {
		return key.id
	}
}
