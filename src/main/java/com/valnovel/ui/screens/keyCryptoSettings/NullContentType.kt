package com.valnovel.ui.screens.keyCryptoSettings

// Gives every list item the same (null) content type
object NullContentType : Function1<Any, Nothing?> {
    /**
     * A null content type is also the lazy list default, so items are not split into types.
     */
    override operator fun invoke(obj: Any): Nothing? {
        return null
    }
}
