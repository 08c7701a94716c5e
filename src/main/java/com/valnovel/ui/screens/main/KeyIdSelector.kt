package com.valnovel.ui.screens.main

import keys.KeyItem

/**
 * Returns the id typed as Any?, so it fits a (KeyItem) -> Any? parameter.
 */
internal object KeyIdSelector : Function1<KeyItem, Any?> {
	override fun invoke(key: KeyItem): Any? {
		return key.id
	}
}
