package com.valnovel.ui.screens.keyCrypto

// Callback that ignores the result it receives
object BooleanResultConsumer : (Boolean) -> Unit {
    /**
     * Holds no state, so every caller can share this one object.
     */
    override fun invoke(p1: Boolean) = Unit
}
