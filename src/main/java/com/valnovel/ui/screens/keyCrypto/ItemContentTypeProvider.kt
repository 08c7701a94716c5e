package com.valnovel.ui.screens.keyCrypto

// Maps an item index to the content type of the item at that index.
internal class ItemContentTypeProvider<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    /**
     * ix must lie within items' bounds, or indexing throws before contentType is called.
     */
    override fun invoke(ix: Int): Any? =
        contentType(items[ix])
}
