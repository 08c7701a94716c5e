package com.valnovel.ui.util.components

/**
 * Пустое лямбда-выражение, используемое в [PasswordTextField].
 */
internal object PasswordTextFieldEmptyLambda : Function0<Unit> {
    /**
     * This is a callback that takes no arguments and does nothing.
     */
    override operator fun invoke() {
    }
}
