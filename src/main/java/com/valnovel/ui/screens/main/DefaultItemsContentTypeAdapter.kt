/*
 * Maps a list index to the content type the given function returns for that item.
 */
package com.valnovel.ui.screens.main

class DefaultItemsContentTypeAdapter(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>,
) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return contentType.invoke(items[index])
	}
}
