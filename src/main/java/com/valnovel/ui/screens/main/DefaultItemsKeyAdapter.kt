/*
 * Maps a list index to the key the given function returns for that item.
 */
package com.valnovel.ui.screens.main

class DefaultItemsKeyAdapter(
	private val key: (Any?) -> Any?,
	private val items: List<Any?>,
) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return key.invoke(items[index])
	}
}
