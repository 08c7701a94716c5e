package com.valnovel.ui.screens.keyCrypto

// Default content type for list items: every item has no content type.
internal val NullItemKeyProvider = object : (Any) -> Any? {
    // Every item returns null, so all rows share one content type whatever their tile type.
    override fun invoke(value: Any): Any? = null
}
