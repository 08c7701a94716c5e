package com.valnovel.ui.screens.keyCryptoSettings

// Maps a list index to the key of the item at that index
class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    /**
     * An index outside items throws. Keys from key must be unique within the list.
     */
    override fun invoke(index: Int): Any {
        return this.key(this.items.get(index))
    }
}
