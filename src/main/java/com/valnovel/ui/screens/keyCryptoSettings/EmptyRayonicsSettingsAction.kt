/*
 * Holds a single stateless no-argument action whose invocation does nothing at all.
 */
package com.valnovel.ui.screens.keyCryptoSettings

private object EmptyRayonicsSettingsAction : (() -> Unit) {
    override fun invoke() {}
}
