/*
 * Copies one string, fixed when the action is built, to the clipboard each time it is invoked as a
 * no-argument click callback.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

internal class CopyTextAction(
    private val clipboardManager: ClipboardManager,
    private val text: String
) : Function0<Unit> {
    override operator fun invoke() {
        this.clipboardManager.setText(AnnotatedString(this.text))
    }
}
