package com.valnovel.ui.screens.keyCrypto

// Maps an item index to the key of the item at that index.
internal class ItemKeyProvider<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    /**
     * ix must lie within items' bounds. Lazy lists require the returned keys to be unique.
     */
    override fun invoke(ix: Int): Any =
        key(items[ix])
}
