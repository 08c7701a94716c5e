package com.valnovel.ui.util.components

/**
 * Пустая функция [Boolean] : [Unit], используемая в [DefaultPhoneTextField].
 */
internal object DefaultPhoneTextFieldBoolLambda : Function1<Boolean, Unit> {
    /**
     * The flag is ignored; this is a callback that does nothing.
     */
    override operator fun invoke(p1: Boolean) {
    }
}
